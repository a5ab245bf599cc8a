/*
 * Holds the context, uid and variant of one launch, which LaunchRunnable passes on to the
 * registry.
 */
package launch;

import android.content.Context;

public final class LaunchTask {
    public final Context context;
    public final String uid;
    public final String variant;

    public LaunchTask(Context context, String uid, String variant) {
        this.context = context;
        this.uid = uid;
        this.variant = variant;
    }
}
