package transport.runtime;

/** A field's tag and how its number is encoded. */
public final class FieldTagValue {
    public final int tag;
    public final NumberEncoding encoding;

    public FieldTagValue(int tag, NumberEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
