/*
 * A callback given a status object when initialization completes.
 */
package listeners;

public interface InitializationCallback {
    void onComplete(Object status);
}
