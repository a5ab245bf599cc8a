package appset;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps this app's app set ID in its own preferences. */
public final class AppSetIdManager {
    public final Context context;

    public AppSetIdManager(Context context) {
        this.context = context;
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /** Stores now as the ID's last-used time. */
    public static void touch(Context context) throws AppSetException {
        if (!preferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }
}
