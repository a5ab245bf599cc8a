package keys;

/** Identifies an API's client. */
public final class ClientKey {
}
