/*
 * Says how a field's number is encoded; DEFAULT is the only value.
 */
package transport.runtime;

public enum NumberEncoding {
    DEFAULT
}
