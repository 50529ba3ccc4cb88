/*
 * Binds a layout rooted in a ViewFlipper that carries three TextViews and another ViewFlipper.
 */
package o;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

public final class FlipperBinding implements androidx.viewbinding.ViewBinding {
    private ViewFlipper flipper;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final ViewFlipper secondFlipper;

    public FlipperBinding(ViewFlipper viewFlipper, TextView textView, TextView textView2, TextView textView3, ViewFlipper viewFlipper2) {
        this.flipper = viewFlipper;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.descriptionView = textView3;
        this.secondFlipper = viewFlipper2;
    }

    @Override
    public final View getRoot() {
        // The root flipper is private and reachable only here, while secondFlipper is a separate
        // public field, so the two must not be confused when switching children.
        return this.flipper;
    }
}
