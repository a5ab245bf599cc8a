package logging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The executors that ads work runs on, each on its own daemon threads. */
public final class AdExecutors {
    public static final Executor shared = Executors.newCachedThreadPool(task -> daemon(task, "ads-shared"));
    public static final Executor background = Executors.newSingleThreadExecutor(task -> daemon(task, "ads-background"));

    private static Thread daemon(Runnable task, String name) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        return thread;
    }
}
