package transport.runtime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the field descriptions that encoders and handlers register when their classes load. */
public final class StringFormatter {
    public static final List<Object> registered = new CopyOnWriteArrayList<>();

    public static void register(Object description) {
        registered.add(description);
    }
}
