/*
 * Declares an empty abstract class with no fields, methods or logic.
 */
package transport.runtime;

public abstract class AbstractEventWrapperE {
}
