package settings;

/** An ad that a caller asks to load. */
public final class AdLoadRequest {
}
