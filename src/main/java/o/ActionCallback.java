/*
 * Declares a single no-argument callback, invoked through execute.
 */
package o;

public interface ActionCallback {
    void execute();

}
