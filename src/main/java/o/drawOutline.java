/*
 * Binds a LinearLayout-rooted view to typed fields: an icon, an action button, eight text views,
 * an isVertical object and a nested AmountInputBinding. getRoot returns the LinearLayout.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class drawOutline implements ViewBinding {
    public final Button actionButton;
    public final TextView caption;
    /**
     * A nested binding, so its views are reached through this field rather than directly.
     */
    public final AmountInputBinding buttonGroup;
    public final TextView extra;
    public final TextView footer;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView label;
    private LinearLayout root;
    public final isVertical orientation;
    public final TextView value;
    public final TextView title;
    public final TextView hint;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Argument order decides the mapping: the eight TextViews fill title, subtitle, caption,
     * value, hint, label, extra and footer in turn, and actionButtonGroup becomes buttonGroup.
     */
    public drawOutline(LinearLayout linearLayout, isVertical vertical, Button button, AmountInputBinding actionButtonGroup, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.root = linearLayout;
        this.orientation = vertical;
        this.actionButton = button;
        this.buttonGroup = actionButtonGroup;
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.caption = textView3;
        this.value = textView4;
        this.hint = textView5;
        this.label = textView6;
        this.extra = textView7;
        this.footer = textView8;
    }
}
