package support;

import java.util.Set;

import internal.AccountAccessor;
import statuses.ConnectionStatus;

/** Keeps a sign-in's outcome: the account and scopes, or the status it failed with. */
public final class SignInCallbacks {
    public final Object client;
    public boolean connected;
    public AccountAccessor accessor;
    public Set scopes;
    public ConnectionStatus failure;

    public SignInCallbacks(Object client) {
        this.client = client;
    }

    public void fail(ConnectionStatus status) {
        failure = status;
    }
}
