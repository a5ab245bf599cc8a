package foreground;

import java.util.concurrent.ExecutorService;

/** Applies workers' foreground details on its executor. */
public final class ForegroundUpdater {
    public final ExecutorService executor;

    public ForegroundUpdater(ExecutorService executor) {
        this.executor = executor;
    }
}
