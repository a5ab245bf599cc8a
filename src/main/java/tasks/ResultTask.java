package tasks;

/** The task that an asynchronous call returns. */
public interface ResultTask {
    /** Returns the result, or throws TaskException wrapping the failure. */
    Object getResult();
}
