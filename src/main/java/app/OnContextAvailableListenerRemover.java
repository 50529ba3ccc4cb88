/*
 * Declares one method for removing a ContextAvailableListener from an implementer.
 */
package app;

public interface OnContextAvailableListenerRemover {
    void removeOnContextAvailableListener(ContextAvailableListener listener);
}
