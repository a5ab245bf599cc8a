/*
 * Describes how to bind to the AppSet service: the start action, the interface descriptor, the
 * minimum APK version and the feature list. The constructor passes its context, looper, id, config
 * and listeners unchanged to BaseServiceClient. When a binder arrives, createServiceInterface
 * wraps it as an AppSetServiceProxy, or reuses an existing local proxy.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.BaseServiceClient;

import config.ClientConfig;

import service.ConnectionListener;
import service.ConnectionFailureListener;

import appsetid.AppSetFeatures;
import common.ServiceFeature;

public final class AppSetServiceClient extends BaseServiceClient {
    @Override
    public final int getMinApkVersion() {
        // Same version number that AppSetClient checks before making a call.
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        AppSetServiceProxy appSetServiceProxy;
        // A null binder yields a null interface rather than a proxy around nothing.
        if (iBinder == null) {
            appSetServiceProxy = null;
        } else {
            // Android finds an in-process object only when this descriptor matches; it is the same
            // string getServiceDescriptor returns.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            // A local object of any other type, or none, falls back to a new proxy wrapping the
            // binder.
            appSetServiceProxy = queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface : new AppSetServiceProxy(iBinder);
        }
        return appSetServiceProxy;
    }

    @Override
    public final ServiceFeature[] getFeatures() {
        return AppSetFeatures.allFeatures;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, int id, ClientConfig config, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, id, config, connectionListener, failureListener);
    }
}
