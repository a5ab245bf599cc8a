package internal;

import android.os.IBinder;

import statuses.ConnectionStatus;

/** A resolved account: its status and the binder of its accessor. */
public final class ResolveResult {
    public final ConnectionStatus status;
    public final IBinder binder;

    public ResolveResult(ConnectionStatus status, IBinder binder) {
        this.status = status;
        this.binder = binder;
    }
}
