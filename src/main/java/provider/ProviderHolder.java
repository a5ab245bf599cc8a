package provider;

/** Holds a provider's state, UNSET until a result is provided once. */
public final class ProviderHolder {
    public Object state = ProviderState.UNSET;
    public PendingProvider pending;

    public ProviderHolder(PendingProvider pending) {
        this.pending = pending;
    }
}
