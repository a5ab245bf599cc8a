package transport.runtime;

/** Base of the listener interfaces. */
public interface BaseListener {
}
