/*
 * Abstract base class with no members, so it adds no state or behavior.
 */
package transport.runtime;

public abstract class ProxyBase {

}
