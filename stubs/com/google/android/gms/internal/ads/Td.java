/* Stand-in for a class of the ad service's own code, which is not rebuilt: an executor, here running each task on the calling thread. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Td implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
