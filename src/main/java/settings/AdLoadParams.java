package settings;

import android.content.Context;

/** What the remote loader gets: the request and the package that asks. */
public final class AdLoadParams {
    public final String packageName;
    public final AdLoadRequest request;

    public AdLoadParams(String packageName, AdLoadRequest request) {
        this.packageName = packageName;
        this.request = request;
    }

    public static AdLoadParams build(Context context, AdLoadRequest request) {
        return new AdLoadParams(context.getPackageName(), request);
    }
}
