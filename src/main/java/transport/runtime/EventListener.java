/*
 * Declares a listener type that only inherits its base listener's contract.
 */
package transport.runtime;

public interface EventListener extends BaseListener {
}
