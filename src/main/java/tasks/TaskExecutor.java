package tasks;

/** A continuation: turns a finished task into the result of the next one. */
public interface TaskExecutor {
    Object apply(TaskCallback source) throws Exception;
}
