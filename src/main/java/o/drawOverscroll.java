/*
 * Binds an icon and five text views under a setPrecomputedText root to typed fields.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class drawOverscroll implements ViewBinding {
    public final TextView caption;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView hint;
    public final setPrecomputedText root;
    public final TextView title;
    public final TextView value;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The five TextViews fill title, subtitle, caption, hint and value in that order; here hint
     * comes before value, unlike the order drawLeft uses.
     */
    public drawOverscroll(setPrecomputedText root, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.root = root;
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.caption = textView3;
        this.hint = textView4;
        this.value = textView5;
    }
}
