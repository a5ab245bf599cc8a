/*
 * Stand-in for the services app's app set service (IAppSetService), which runs outside this
 * library: gives each calling package one random ID, keeps it, and answers with it and its scope.
 */
package com.google.android.gms.appset.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AppSetService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetService";
    /** The scope of the IDs handed out: the app's own. */
    public static final int SCOPE_APP = 1;

    private final Map<String, String> ids = new ConcurrentHashMap<>();

    /** Call 1 takes the calling package; the reply is status 0, the package's ID and its scope. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        String id = ids.computeIfAbsent(data.readString(), caller -> UUID.randomUUID().toString());
        reply.writeInt(0);
        reply.writeString(id);
        reply.writeInt(SCOPE_APP);
        return true;
    }
}
