/*
 * Gives four anchors for a single id. Left and right are Start anchors coded -2 and -1, and top
 * and bottom are End anchors coded 0 and 1, matching ConstraintScope's side and baseline codes.
 */
package o;

import androidx.compose.runtime.Stable;

@Stable
public final class IdAnchors {
    public final Object id;
    public final Anchors.Start left;
    public final Anchors.Start right;
    public final Anchors.End top;
    public final Anchors.End bottom;

    public IdAnchors(Integer id) {
        super();

        this.id = id;
        this.left = new Anchors.Start(id, -2);
        this.top = new Anchors.End(id, 0);
        this.right = new Anchors.Start(id, -1);
        this.bottom = new Anchors.End(id, 1);
    }
}
