package transport.runtime;

/** The option that AdRequestConfig carries. */
public final class RequestOption {
}
