package pool;

/** The pool that buffer tables share; created by the first table with its capacity. */
public final class ObjectPool {
    public static ObjectPool instance;
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
