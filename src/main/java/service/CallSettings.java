package service;

/** How an API client's calls are made. */
public final class CallSettings {
    public static final CallSettings defaults = new CallSettings();
}
