package provider;

/** The provider that waits for a result. */
public interface PendingProvider {
}
