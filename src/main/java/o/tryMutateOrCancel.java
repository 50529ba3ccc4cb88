/*
 * Constraint reference that lazily creates one setGravity helper and, in asInterface(), copies a
 * stored int value and a direction-based type code into it. write(int) and write(Dp) set the value
 * and return this for chaining. The Dp form converts through
 * onTrimMemory.RemoteActionCompatParcelizer. registerForActivityResult must be non-null before
 * asInterface() runs, because switching on a null enum throws NullPointerException.
 */
package o;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

public final class tryMutateOrCancel extends setBaselineAlignedChildIndex {
    private setGravity removeOnConfigurationChangedListener;
    public int onSaveInstanceState;
    public State.Direction registerForActivityResult;

    public tryMutateOrCancel(State state) {
        super(state);
    }

    /**
     * Returns the same lazily created helper on every call, so a later asInterface() updates the
     * instance that callers already hold.
     */
    @Override
    public final SpringSpec invoke() {
        if (this.removeOnConfigurationChangedListener == null) {
            this.removeOnConfigurationChangedListener = new setGravity();
        }
        return this.removeOnConfigurationChangedListener;
    }

    @Override
    public final ConstraintReference write(int i) {
        this.onSaveInstanceState = i;
        return this;
    }

    @Override
    public final ConstraintReference write(Dp dp) {
        this.onSaveInstanceState = onTrimMemory.RemoteActionCompatParcelizer(dp);
        return this;
    }

    @Override
    public final void asInterface() {
        setGravity setgravity;
        int i;
        if (this.removeOnConfigurationChangedListener == null) {
            this.removeOnConfigurationChangedListener = new setGravity();
        }
        // Map the direction to the helper's type code; LEFT, START and anything else fall back to 0.
        switch (this.registerForActivityResult) {
            case RIGHT:
            case END:
                i = 1;
                break;
            case TOP:
                i = 2;
                break;
            case BOTTOM:
                i = 3;
                break;
            default:
                i = 0;
                break;
        }
        // For example, BOTTOM with a stored value of 8 sets startActivityForResult to 3 and
        // FullyDrawnReporterKt$reportWhenComplete$1 to 8.
        setgravity = this.removeOnConfigurationChangedListener;
        setgravity.startActivityForResult = i;
        setgravity.FullyDrawnReporterKt$reportWhenComplete$1 = this.onSaveInstanceState;
    }
}
