/*
 * Sizes, styles and shows a tooltip popup when run. It fills the popup's content, measures its
 * root, sets the window size, attaches the anchor, and applies style, animation and listeners.
 * Last, it shows the window as a drop-down at the stored anchor and offsets.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;

public final class PopupShowRunnable implements Runnable
{
    private TooltipPopup holder;
    private View rootView;
    private TooltipPopup popupHolder;
    private View anchor;
    private int xOff;
    private int yOff;
    
    public PopupShowRunnable(final TooltipPopup holder, final View rootView, final TooltipPopup popupHolder, final View anchor, final int xOff, final int yOff) {
        this.holder = holder;
        this.rootView = rootView;
        this.popupHolder = popupHolder;
        this.anchor = anchor;
        this.xOff = xOff;
        this.yOff = yOff;
    }
    
    @Override
    public final void run() {
        final TooltipPopup popup = this.holder;
        popup.prepareContent();
        final TooltipBinding binding = popup.binding;
        // Both measure specs are 0, which is MeasureSpec.UNSPECIFIED, so the root is measured at
        // its natural content size before the window is sized.
        binding.root.measure(0, 0);
        popup.popupWindow.setWidth(popup.measureWidth());
        popup.popupWindow.setHeight(popup.measureHeight());
        final View balloonText = binding.balloonText;
        Intrinsics.checkNotNullExpressionValue(balloonText, "this.binding.balloonText");
        // -1 is MATCH_PARENT, so the text fills the popup frame.
        balloonText.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        TooltipPopup.attachAnchor(this.rootView, popup);
        popup.applyStyle();
        TooltipPopup.applyAnimation(popup);
        final TooltipPopup.Options options = popup.options;
        TooltipPopup.registerListeners(popup);
        this.popupHolder.popupWindow.showAsDropDown(this.anchor, this.xOff, this.yOff);
    }
}
