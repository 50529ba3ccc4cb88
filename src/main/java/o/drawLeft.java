/*
 * Binds a ConstraintLayout-rooted view with a button, five text views and a nested isVertical
 * object to typed fields; getRoot returns the constraint layout.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class drawLeft implements ViewBinding {
    public final TextView caption;
    public final Button button;
    public final TextView hint;
    private ConstraintLayout root;
    public final TextView subtitle;
    public final isVertical vertical;
    public final TextView titleView;
    public final TextView value;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The five TextViews are assigned in argument order to titleView, subtitle, caption, value and
     * hint, so callers must pass them in that sequence.
     */
    public drawLeft(ConstraintLayout root, isVertical vertical, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.root = root;
        this.vertical = vertical;
        this.button = button;
        this.titleView = textView;
        this.subtitle = textView2;
        this.caption = textView3;
        this.value = textView4;
        this.hint = textView5;
    }
}
