/*
 * Holds a Button, a RecyclerView, a title TextView and a ViewFlipper inside a container, with
 * getRoot returning the outer ConstraintLayout.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;


public final class FlipperButtonBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout container;
    public final Button button;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final ViewFlipper flipper;
    private ConstraintLayout rootView;

    /**
     * The first two parameters are both ConstraintLayout. The first becomes the private root
     * returned by getRoot, and the second becomes the public container field. Passing them in the
     * other order compiles but makes getRoot return the inner view.
     */
    public FlipperButtonBinding(ConstraintLayout rootView2, ConstraintLayout containerView, Button button2, RecyclerView recyclerView2, TextView textView, ViewFlipper viewFlipper) {
        this.rootView = rootView2;
        this.container = containerView;
        this.button = button2;
        this.recyclerView = recyclerView2;
        this.titleText = textView;
        this.flipper = viewFlipper;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
