package clients;

import java.util.Set;

import remote.RemoteClient;
import support.SignInCallbacks;

/** A client signing in over a session with the sign-in service. */
public final class ConnectionClient {
    public final SignInCallbacks callbacks;
    public final Set scopes;
    public final RemoteClient session;

    public ConnectionClient(SignInCallbacks callbacks, Set scopes, RemoteClient session) {
        this.callbacks = callbacks;
        this.scopes = scopes;
        this.session = session;
    }
}
