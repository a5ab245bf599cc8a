package support;

import java.util.Set;

import internal.AccountAccessor;
import remote.RemoteClient;
import statuses.ConnectionStatus;

/** Keeps a sign-in's outcome: the account and scopes, or the status it failed with. */
public final class SignInCallbacks {
    public final RemoteClient client;
    public boolean connected;
    public AccountAccessor accessor;
    public Set scopes;
    public ConnectionStatus failure;

    public SignInCallbacks(RemoteClient client) {
        this.client = client;
    }

    public void fail(ConnectionStatus status) {
        failure = status;
    }
}
