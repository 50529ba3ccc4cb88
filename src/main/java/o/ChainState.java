/*
 * Mutable record of chain data for one ConstraintWidget: its index, neighbouring widgets on each
 * side, orientation flags and dirty/resolved markers; only widget and index are final.
 */
package o;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ChainState {
    public final ConstraintWidget widget;
    public final int index;
    public boolean fixed;
    public int mode;
    public int chainIndex;
    /**
     * Weight starts at zero until a caller assigns it.
     */
    public float weight = 0.0f;
    public ConstraintWidget bottomWidget;
    public ConstraintWidget leftWidget;
    public ConstraintWidget rightWidget;
    public ConstraintWidget topWidget;
    public ConstraintWidget centerWidget;
    public ConstraintWidget baselineWidget;
    public boolean horizontal;
    public boolean vertical;
    public ArrayList<ConstraintWidget> widgets;
    public boolean isDirty;
    public boolean resolved;

    public ChainState(ConstraintWidget widget, int i, boolean fixed) {
        // fixed is reset to false, then overwritten by the argument, so the passed value wins.
        this.fixed = false;
        this.widget = widget;
        this.index = i;
        this.fixed = fixed;
    }
}
