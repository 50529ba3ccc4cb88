/*
 * A frame layout that inflates the divider-row resource, adds the result as a child, and checks
 * that its root is a LinearLayout.
 */
package o;

import id.melsano.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DividerRowLayout extends FrameLayout {
    public DividerRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // With attachToRoot false, inflate returns the resource's own root view, so it has to be
        // added by hand.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_divider_row, this, false);
        addView(inflate);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // Fails fast if the inflated root is not a LinearLayout.
        LinearLayout bind = (LinearLayout) inflate;
    }
}
