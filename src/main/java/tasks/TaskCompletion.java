package tasks;

/** The producer side of a task: completes or fails the task that it hands out. */
public final class TaskCompletion {
    public final TaskCallback task = new TaskCallback();

    public void complete(Object result) {
        task.setResult(result);
    }

    public void fail(Exception error) {
        task.setException(error);
    }
}
