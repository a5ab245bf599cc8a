/* Stand-in for the work library's ListenableWorker (outside code): a worker's id and whether it runs in the foreground. */
package androidx.work;

import java.util.UUID;

public class ListenableWorker {
    private final UUID id;
    public boolean runInForeground;

    public ListenableWorker(UUID id) {
        this.id = id;
    }

    public UUID getId() {
        return id;
    }

    public void setRunInForeground(boolean runInForeground) {
        this.runInForeground = runInForeground;
    }
}
