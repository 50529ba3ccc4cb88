/*
 * Lays out one balloon popup and then shows the popup window of the anchor balloon beside an
 * anchor view. run measures the balloon's binding and sizes its popup window from the measured
 * width and height. It then attaches the content view, applies content, prepares the window and
 * starts the animation. Only after all of that does it call showAsDropDown on the anchor balloon's
 * window.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public final class BalloonShowTask implements Runnable {
    public BalloonShowTask(Balloon balloon, View contentView, Balloon anchor, View anchorView, int xOffset, int yOffset) {
        this.balloon = balloon;
        this.contentView = contentView;
        this.anchor = anchor;
        this.anchorView = anchorView;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    private Balloon balloon;
    private View contentView;
    private Balloon anchor;
    private View anchorView;
    private int xOffset;
    private int yOffset;

    @Override
    public final void run() {
        balloon.prepare();
        BalloonBinding binding = balloon.binding;
        // Passing 0 for both specs leaves them unspecified, so the root reports its natural size
        // before measureWidth and measureHeight size the window.
        binding.root.measure(0, 0);
        PopupWindow popupWindow = balloon.popupWindow;
        popupWindow.setWidth(balloon.measureWidth());
        popupWindow.setHeight(balloon.measureHeight());
        View balloonText = binding.balloonText;

        Intrinsics.checkNotNullExpressionValue(balloonText, "this.binding.balloonText");
        // -1 is MATCH_PARENT, so the text view fills the balloon's frame in both directions.
        balloonText.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        Balloon.attachView(contentView, balloon);
        balloon.applyContent();
        Balloon.prepareWindow(balloon);
        Balloon.Options options = balloon.options;
        Balloon.startAnimation(balloon);
        Balloon target = anchor;
        PopupWindow anchorWindow = target.popupWindow;
        View view = anchorView;
        // Places the window right of the anchor and centres it vertically on the anchor, since the
        // y offset counts from the anchor's bottom; for example, anchor 100x40, balloon height 60
        // and zero offsets give x = 100 and y = -30 - 20 = -50.
        anchorWindow.showAsDropDown(view, view.getMeasuredWidth() + xOffset, (-(target.measureHeight() / 2)) - (view.getMeasuredHeight() / 2) + yOffset);
    }
}
