/*
 * Declares a single query telling callers whether an implementer is currently flinging.
 */
package app;

public interface FlingHandler {
    boolean isFlinging();
}
