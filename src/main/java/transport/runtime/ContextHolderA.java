/*
 * Abstract class with no members, so it has no state or behavior.
 */
package transport.runtime;

public abstract class ContextHolderA {

}
