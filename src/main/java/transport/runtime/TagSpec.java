package transport.runtime;

/** A field's tag and how it is encoded. */
public final class TagSpec {
    public final int tag;
    public final TagEncoding encoding;

    public TagSpec(int tag, TagEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
