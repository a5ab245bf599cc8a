/*
 * Value type naming a transport encoding: two instances are equal when their names are equal, and
 * hashCode and toString derive from the name alone.
 */
package transport;

import text.StringFormatter;

/**
 * Represents a transport encoding by its name.
 */
public final class EncodingName {

  public final String name;

  public EncodingName(String name) {
    // Rejecting null here lets equals and hashCode call name methods without checks.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EncodingName)) {
      return false;
    }
    String otherName = ((EncodingName) o).name;
    return this.name.equals(otherName);
  }

  @Override
  public final int hashCode() {
    // XOR with a fixed constant still gives equal names equal hashes, as equals requires.
    return name.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return StringFormatter.concat(new StringBuilder("Encoding{name=\""), name, "\"}");
  }

}
