package tasks;

/** Is handed a task once it has finished. */
public interface ResultListenerRegistry {
    void handle(TaskCallback task);
}
