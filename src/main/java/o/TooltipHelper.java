/*
 * Sets a tooltip on a view. From API 26 it uses the platform call; below that it uses
 * TooltipController, where empty text removes the tooltip and non-empty text creates a controller
 * for the view.
 */
package o;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class TooltipHelper {
    public static void setTooltipText(View view, CharSequence text) {
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(text);
            return;
        }
        // Below API 26, a pending controller anchored to this view is cleared first.
        TooltipController pendingController = TooltipController.pending;
        if (pendingController != null && pendingController.anchor == view) {
            TooltipController.setPending(null);
        }
        // Empty or null text hides an active tooltip on this view, removes its long-click and
        // hover listeners and makes the view not long-clickable.
        if (TextUtils.isEmpty(text)) {
            TooltipController activeController = TooltipController.active;
            if (activeController != null && activeController.anchor == view) {
                activeController.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
        } else {
            new TooltipController(view, text);
        }
    }
}
