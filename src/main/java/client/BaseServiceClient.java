/*
 * Binds to a service in the services app and turns its binder into a typed interface. connect
 * binds the subclass's start action. The platform then calls onServiceConnected, which builds the
 * interface, stores it in service and only then tells the connection listener, so listener code
 * can use service at once. A refused bind goes to the failure listener instead. Subclasses supply
 * the action, descriptor, interface factory and requirements.
 */
package client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.ServiceFeature;
import config.ClientConfig;
import service.ConnectionFailureListener;
import service.ConnectionListener;

/** A client of a service in the services app: binds to it and hands on its interface once connected. */
public abstract class BaseServiceClient implements ServiceConnection {
    public final Context context;
    private final ConnectionListener connectionListener;
    private final ConnectionFailureListener failureListener;
    /**
     * Null until connected and null again after a disconnect; read it only from the connection
     * listener onward.
     */
    public IInterface service;

    public BaseServiceClient(Context context, Looper looper, int id, ClientConfig config,
            ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        this.context = context;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract ServiceFeature[] getFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesClientTelemetry();

    public abstract boolean requiresGooglePlayServices();

    /** Binds to the start action in the services app; a bind that fails reports code 1. */
    public final void connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
        // A false return means the bind did not start and no connection callback will follow, so
        // the failure listener gets code 1.
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            failureListener.onConnectionFailed(1);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        service = createServiceInterface(binder);
        connectionListener.onConnected(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
