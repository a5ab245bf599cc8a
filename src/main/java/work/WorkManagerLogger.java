/*
 * Holds one logger instance, created when the class loads, that writes debug messages to the
 * Android log with Log.d.
 */
package work;

import android.util.Log;

public final class WorkManagerLogger {
    private static final WorkManagerLogger instance = new WorkManagerLogger();

    public static WorkManagerLogger get() {
        return instance;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
