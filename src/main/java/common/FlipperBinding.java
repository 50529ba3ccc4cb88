/*
 * Holds references to the views of a screen built around a ViewFlipper and hands out its root
 * container. The constructor stores each argument in a field of its own, and nothing here
 * inflates, creates or checks views. Every reference is final except the root, which stays private
 * and is reached only through getRoot.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

public final class FlipperBinding implements RootViewProvider {
    public final Button confirmButton;
    public final ImageView closeImage;
    public final TextView messageText;
    /**
     * Typed as a TextView; it is only stored and exposed.
     */
    public final TextView repaymentAdapter;
    private ContainerLayout rootView;
    public final GestureExclusionViews segment;
    public final SegmentSection segmentFractionProperty;
    public final ScaleSection segmentLengthProperty;
    public final OffsetSection offsetSection;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ValueHolder valueHolder;
    public final ViewFlipper viewFlipper;
    public final VerticalSection verticalView;

    /**
     * Argument order differs from field declaration order, so callers must match this parameter
     * order; several neighbouring parameters share a type, so a swap compiles but binds the wrong
     * view, and no argument is checked for null.
     */
    public FlipperBinding(ContainerLayout rootView, VerticalSection verticalView, Button confirmButton, ImageView closeImage, SegmentSection segmentFractionProperty, GestureExclusionViews segment, OffsetSection offsetSection, ValueHolder valueHolder, ScaleSection segmentLengthProperty, TextView subtitleText, TextView messageText, TextView titleText, TextView repaymentAdapter, ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.verticalView = verticalView;
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.segmentFractionProperty = segmentFractionProperty;
        this.segment = segment;
        this.offsetSection = offsetSection;
        this.valueHolder = valueHolder;
        this.segmentLengthProperty = segmentLengthProperty;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.titleText = titleText;
        this.repaymentAdapter = repaymentAdapter;
        this.viewFlipper = viewFlipper;
    }

    @Override
    public final View getRoot() {
        // Returns the stored root container widened to View; the binding never replaces it.
        return this.rootView;
    }
}
