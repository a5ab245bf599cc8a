package service;

/** The options an API client takes when none are given. */
public final class ClientOptionDefaults {
    public static final ClientOptionDefaults none = new ClientOptionDefaults();
}
