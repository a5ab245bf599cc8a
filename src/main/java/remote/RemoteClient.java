package remote;

import java.util.Set;

import internal.AccountAccessor;

/** A connection to a remote service. */
public interface RemoteClient {
    void connect(AccountAccessor accessor, Set scopes);

    void disconnect();
}
