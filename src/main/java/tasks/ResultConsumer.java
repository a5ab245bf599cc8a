package tasks;

/** Receives a finished task's result. */
public interface ResultConsumer {
    void consume(Object result);
}
