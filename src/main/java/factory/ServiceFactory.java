/*
 * Builds an ApiClient from a context, transport settings and scopes. It turns a
 * ConstructionException thrown by that constructor into an ApiException, so callers catch the
 * declared checked type instead.
 */
package factory;

import android.content.Context;

import java.util.LinkedHashSet;

import api.ApiClient;
import errors.ApiException;
import errors.ConstructionException;

public final class ServiceFactory {
    /** Creates an ApiClient, wrapping construction failures in an ApiException. */
    public static ApiClient create(Context context, Object gRPCTransportSettings, LinkedHashSet scopes) throws ApiException {
        try {
            return new ApiClient(context, gRPCTransportSettings, scopes);
        } catch (ConstructionException error) {
            throw new ApiException(error);
        }
    }
}
