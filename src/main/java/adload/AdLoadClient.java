package adload;

import android.content.Context;

/** Loads ads for a context through the remote loader service. */
public final class AdLoadClient {
    public final Context context;
    public final AdLoadService service;

    public AdLoadClient(Context context, AdLoadService service) {
        this.context = context;
        this.service = service;
    }
}
