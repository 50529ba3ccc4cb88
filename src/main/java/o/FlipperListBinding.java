package o;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;


public final class FlipperListBinding implements androidx.viewbinding.ViewBinding {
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

    androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
