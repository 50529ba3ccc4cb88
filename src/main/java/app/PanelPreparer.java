/*
 * Declares no members of its own beyond being a ContextAvailableListener.
 */
package app;

public final class PanelPreparer
implements ContextAvailableListener {
}
