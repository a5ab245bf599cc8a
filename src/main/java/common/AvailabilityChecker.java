package common;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether the services app is installed in a version that a caller needs. */
public class AvailabilityChecker {
    /** 0 when available; 1 when the services app is missing; 2 when it is older than minVersion. */
    public int checkAvailability(Context context, int minVersion) {
        try {
            long version = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
            return version >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException missing) {
            return 1;
        }
    }
}
