package transport.runtime;

/** The mode that ConfigValues carries. */
public final class ConfigMode {
}
