/*
 * Bundles a RecyclerView and a ViewFlipper with their container. getRoot returns the first
 * ConstraintLayout argument, while the second, also a ConstraintLayout, is only exposed as
 * container, so call sites must not swap the two.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;


public final class FlipperListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final ViewFlipper flipper;
    private ConstraintLayout rootView;

    public FlipperListBinding(ConstraintLayout rootView2, ConstraintLayout containerView, RecyclerView recyclerView2, ViewFlipper viewFlipper) {
        this.rootView = rootView2;
        this.container = containerView;
        this.recyclerView = recyclerView2;
        this.flipper = viewFlipper;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
