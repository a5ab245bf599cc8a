/*
 * Produces text from a linked chain whose head is an empty sentinel; callers link each new entry
 * after tail and then move tail to it.
 */
package transport.runtime;

import text.ValueEntry;

/** Builds "Name{value, value}" from a chain of entries that callers append at tail. */
public final class ToStringBuilder {
    private final String className;
    private final ValueEntry head = new ValueEntry();
    public ValueEntry tail = head;

    public ToStringBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(className).append('{');
        String separator = "";
        // Starts at head.next because head holds no value. With no entries the result is "Name{}",
        // and with values a and b it is "Name{a, b}".
        for (ValueEntry entry = head.next; entry != null; entry = entry.next) {
            out.append(separator).append(entry.value);
            separator = ", ";
        }
        return out.append('}').toString();
    }
}
