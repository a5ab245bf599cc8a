/*
 * Says how a field's tag is encoded; DEFAULT is the only value.
 */
package transport.runtime;

public enum TagEncoding {
    DEFAULT
}
