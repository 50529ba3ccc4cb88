package o;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import o.MutatorMutex$mutate$2;

public final class FlipperListBinding implements MutatorMutex$mutate$2 {
    public final ContainerView container;
    public final RecyclerView recyclerView;
    public final ViewFlipper flipper;
    private RootView rootView;

    /**
     * Stores references without checks; getRoot yields rootView2 rather than the flipper or the
     * container.
     */
    public FlipperListBinding(RootView rootView2, ContainerView containerView, RecyclerView recyclerView2, ViewFlipper viewFlipper) {
        this.rootView = rootView2;
        this.container = containerView;
        this.recyclerView = recyclerView2;
        this.flipper = viewFlipper;
    }

    @Override // o.MutatorMutex$mutate$2
    public final View getRoot() {
        return this.rootView;
    }
}
