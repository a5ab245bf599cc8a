package transport.runtime;

import functional.Receiver;

/** Reports a request's progress through its tracker to a listener; failures go to the listener too. */
public final class ProgressCallback {
    public final ProgressTracker tracker;
    public final Object request;
    public final Object session;
    public final Receiver listener;

    public ProgressCallback(ProgressTracker tracker, Object request, Object session, Receiver listener) {
        this.tracker = tracker;
        this.request = request;
        this.session = session;
        this.listener = listener;
    }

    public void onFailure(Throwable cause) {
        listener.accept(cause);
    }
}
