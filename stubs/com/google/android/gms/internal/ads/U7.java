/* Stand-in for a class of the ad service's own code, which is not rebuilt: the flag keys, and the loading of flags for a context. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class U7 {
    public static final String Ib = "Ib";
    public static final String Ra = "Ra";
    public static Context context;

    public static void a(Context context) {
        U7.context = context.getApplicationContext();
    }
}
