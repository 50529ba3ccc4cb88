/*
 * Applies the same vertical constraints to every referenced element: one top anchor, one bottom
 * anchor, and a bias when one other than 0.5 is set. Each reference is fetched from helperState by
 * its key, then its top and bottom constraints are written in turn.
 */
package app;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

import java.util.Iterator;

public final class VerticalAnchorHelper extends ConstraintHelperBase {
    private float bias = 0.5f;

    public VerticalAnchorHelper(State state) {
        super(state);
        State.Helper helper = State.Helper.HORIZONTAL_CHAIN;
    }

    @Override
    public final void apply() {
        Iterator<?> it = this.references.iterator();
        while (it.hasNext()) {
            ConstraintReference reference = this.helperState.write(it.next());
            reference.ActivityViewModelLazyKt$viewModels$1();
            // topToTop takes precedence over topToBottom. When neither is set, the top is tied
            // top-to-top to State.ActivityViewModelLazyKt$viewModels$2.
            if (this.topToTop != null) {
                reference.addOnPictureInPictureModeChangedListener = State.Constraint.TOP_TO_TOP;
                reference.g = this.topToTop;
            } else if (this.topToBottom != null) {
                reference.addOnPictureInPictureModeChangedListener = State.Constraint.TOP_TO_BOTTOM;
                reference.d = this.topToBottom;
            } else {
                Object obj = State.ActivityViewModelLazyKt$viewModels$2;
                reference.addOnPictureInPictureModeChangedListener = State.Constraint.TOP_TO_TOP;
                reference.g = obj;
            }
            // The bottom branch writes the constraint-kind field again, so at the end of each pass
            // that field holds the bottom constraint kind.
            if (this.bottomToTop != null) {
                reference.addOnPictureInPictureModeChangedListener = State.Constraint.BOTTOM_TO_TOP;
                reference.initViewTreeOwners = this.bottomToTop;
            } else if (this.bottomToBottom != null) {
                reference.addOnPictureInPictureModeChangedListener = State.Constraint.BOTTOM_TO_BOTTOM;
                reference.lambda$new$2 = this.bottomToBottom;
            } else {
                Object obj2 = State.ActivityViewModelLazyKt$viewModels$2;
                reference.addOnPictureInPictureModeChangedListener = State.Constraint.BOTTOM_TO_BOTTOM;
                reference.lambda$new$2 = obj2;
            }
            // At the default of 0.5, the reference's own invalidateMenu value is left as it is.
            if (this.bias != 0.5f) {
                reference.invalidateMenu = this.bias;
            }
        }
    }
}
