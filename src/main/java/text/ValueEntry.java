package text;

/** One value in a ToStringBuilder's chain. */
public final class ValueEntry {
    public ValueEntry next;
    public Object value;
}
