package builders;

/** Collects the values that ConfigValues copies. */
public final class ConfigValuesBuilder {
    public Object longValue;
    public Object mode;
    public Object primaryFlag;
    public Object secondaryFlag;
    public Object tertiaryFlag;
}
