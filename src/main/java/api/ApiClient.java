/*
 * Holds one of two descriptions of an API: a name with the builder and key of its service client,
 * or a context with transport settings and scopes. Each constructor sets the other form's fields
 * to null, so callers must know which form they hold.
 */
package api;

import android.content.Context;

import java.util.LinkedHashSet;

import builders.ClientBuilder;
import errors.ConstructionException;
import keys.ClientKey;

/** Describes an API: its name and the builder of its service client, or the settings it was made from. */
public final class ApiClient {
    public final String name;
    public final ClientBuilder builder;
    public final ClientKey key;
    public final Context context;
    public final Object transportSettings;
    public final LinkedHashSet scopes;

    public ApiClient(String name, ClientBuilder builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
        this.context = null;
        this.transportSettings = null;
        this.scopes = null;
    }

    /**
     * A null context or null transport settings throws ConstructionException; null scopes are
     * accepted.
     */
    public ApiClient(Context context, Object transportSettings, LinkedHashSet scopes) throws ConstructionException {
        if (context == null) {
            throw new ConstructionException("No context given.");
        }
        if (transportSettings == null) {
            throw new ConstructionException("No transport settings given.");
        }
        this.name = null;
        this.builder = null;
        this.key = null;
        this.context = context;
        this.transportSettings = transportSettings;
        this.scopes = scopes;
    }
}
