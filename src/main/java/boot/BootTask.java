/*
 * Packages an initializer and a context so that ads initialization can be handed to an executor;
 * running it calls initialize with that context.
 */
package boot;

import android.content.Context;

import settings.MobileAdsInitializer;

/** Kind 9 initializes ads for the context. */
public final class BootTask implements Runnable {
    public final int kind;
    public final MobileAdsInitializer initializer;
    public final Context context;

    public BootTask(int kind, MobileAdsInitializer initializer, Context context) {
        this.kind = kind;
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.initialize(context);
    }
}
