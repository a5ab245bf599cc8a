package internal;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseBinderProxy;

/** An AccountAccessor in another process, reached through its binder. */
public final class AccountAccessorProxy extends BaseBinderProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
