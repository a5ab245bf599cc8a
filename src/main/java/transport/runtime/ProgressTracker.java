/*
 * Keeps a request's progress and running state. report passes the progress straight to the
 * listener without storing it, and update only sets running.
 */
package transport.runtime;

import functional.Receiver;

import java.util.concurrent.atomic.AtomicBoolean;

/** Keeps a request's progress and whether it is still running. */
public final class ProgressTracker {
    public final Object lock = new Object();
    public final AtomicBoolean busy = new AtomicBoolean();
    public float progress;
    public boolean running;

    public void update(boolean running) {
        this.running = running;
    }

    public void report(Object request, Object session, float progress, Receiver listener) {
        listener.accept(progress);
    }
}
