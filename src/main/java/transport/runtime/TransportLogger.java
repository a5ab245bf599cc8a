/*
 * Logs one formatted argument at debug level under a TransportRuntime.-prefixed tag.
 */
package transport.runtime;

import android.util.Log;

public abstract class TransportLogger {
    public static void debug(Object arg, String tag, String format) {
        Log.d("TransportRuntime.".concat(tag), String.format(format, arg));
    }
}
