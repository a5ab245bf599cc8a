package web;

public final class JsSupport {
    /** Whether evaluateJavascript works here; null until probed. */
    public static Boolean evaluateSupported;
}
