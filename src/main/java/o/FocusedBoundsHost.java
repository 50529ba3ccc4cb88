/*
 * Extends GestureExclusionHost with attach and readiness checks and a getter for the focused
 * bounds.
 */
package o;

public interface FocusedBoundsHost extends GestureExclusionHost {
    boolean isAttached();

    boolean isReady();

    FocusedBounds getFocusedBounds();
}
