package taskutil;

import tasks.ResultTask;
import tasks.TaskCallback;

public final class TaskResults {
    /** Returns a task that has already failed with the given exception. */
    public static ResultTask failed(Exception error) {
        TaskCallback task = new TaskCallback();
        task.setException(error);
        return task;
    }
}
