/* Stand-in for a class of the ad service's own code, which is not rebuilt: the base of its binder proxies. */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class BaseBinderProxy implements IInterface {
    private final IBinder binder;
    public final String descriptor;
    public final int code;

    public BaseBinderProxy(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
