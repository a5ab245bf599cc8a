package adload;

/** Tags for ad requests; -1 is unset. */
public final class RequestSettings {
    public int primaryTag = -1;
    public int secondaryTag = -1;
}
