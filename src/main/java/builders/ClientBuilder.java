/*
 * Turns a kind number into a service client. Kind 2 yields an app set service client on the
 * context's main looper, wired to the given listeners. ServiceApi.execute calls build and then
 * connect.
 */
package builders;

import android.content.Context;

import appset.AppSetServiceClient;
import client.BaseServiceClient;
import config.ClientConfig;
import service.ConnectionFailureListener;
import service.ConnectionListener;

/** Builds the service client of its kind; kind 2 is the app set service's. */
public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    public BaseServiceClient build(Context context, ConnectionListener connected, ConnectionFailureListener failed) {
        switch (kind) {
            case 2:
                return new AppSetServiceClient(context, context.getMainLooper(), kind, new ClientConfig(), connected, failed);
            default:
                // Any other kind fails at once instead of returning a client.
                throw new IllegalStateException("No service client of kind " + kind);
        }
    }
}
