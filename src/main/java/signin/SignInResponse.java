package signin;

import internal.ResolveResult;
import statuses.ConnectionStatus;

/** The sign-in service's answer: its status and, on success, the resolved account. */
public final class SignInResponse {
    public final ConnectionStatus status;
    public final ResolveResult resolution;

    public SignInResponse(ConnectionStatus status, ResolveResult resolution) {
        this.status = status;
        this.resolution = resolution;
    }
}
