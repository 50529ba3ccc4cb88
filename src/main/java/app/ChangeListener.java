/*
 * Single no-argument callback that fires when something changes.
 */
package app;

public interface ChangeListener {
    void onChange();
}
