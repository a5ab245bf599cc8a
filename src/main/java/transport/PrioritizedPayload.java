/*
 * Pairs a byte-array payload with a Priority, both required non-null, and defines equals, hashCode
 * and toString from those two fields.
 */
package transport;

/** An event payload together with its priority. */
public final class PrioritizedPayload {
  public final byte[] payload;
  public final Priority priority;

  public PrioritizedPayload(Object payload, Priority priority) {
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    // The null check comes first, so a null payload gives a NullPointerException; a non-null
    // payload that is not a byte array gives a ClassCastException.
    this.payload = (byte[]) payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrioritizedPayload) {
      PrioritizedPayload other = (PrioritizedPayload) o;
      // The payload array is compared by reference.
      return payload.equals(other.payload) && priority.equals(other.priority);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes a fixed seed, the payload hash and the priority hash using multiply and XOR; int
    // overflow simply wraps.
    int h = (1000003 * 1000003 ^ payload.hashCode()) * 1000003;
    return priority.hashCode() ^ h;
  }

  @Override
  public final String toString() {
    // Concatenating the array prints its type and identity hash, not its bytes.
    return "Event{code=null, payload=" + payload + ", priority=" + priority + "}";
  }
}
