/*
 * Holds the anchors for one constrained item, identified by id. Left and right are side anchors
 * coded -2 and -1, and the two baseline anchors are coded 0 and 1. All four anchors receive the
 * one helpers list this scope creates. The parent's anchors are built in IdAnchors with the same
 * codes, against State.PARENT.
 */
package o;

import androidx.compose.foundation.layout.LayoutScopeMarker;
import androidx.compose.runtime.Stable;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.core.state.State;

import java.util.ArrayList;

@LayoutScopeMarker
@Stable
public final class ConstraintScope {

    public final Object id;
    public final IdAnchors idAnchors;
    public final ArrayList helpers;
    public final SideAnchor leftAnchor;
    public final BaselineAnchor baselineStart;
    public final SideAnchor rightAnchor;
    public final BaselineAnchor baselineEnd;
    public final HorizontalDimension baseDimension;

    public ConstraintScope(Object id) {

        super();

        this.id = id;
        // Created before the anchors so each of them gets the same list instance.
        this.helpers = new ArrayList();
        Integer parent = State.PARENT;

        // Anchors for the parent container, so this item's constraints can point at the parent's
        // sides.
        this.idAnchors = new IdAnchors(parent);
        this.leftAnchor = new SideAnchor(-2, id, this.helpers);
        this.baselineStart = new BaselineAnchor(0, id, this.helpers);
        this.rightAnchor = new SideAnchor(-1, id, this.helpers);
        this.baselineEnd = new BaselineAnchor(1, id, this.helpers);

        this.baseDimension = HorizontalDimension.DEFAULT;
        Dp.constructor_impl_2(0.0F);
        Dp.constructor_impl_2(0.0F);
        Dp.constructor_impl_2(0.0F);
    }
}
