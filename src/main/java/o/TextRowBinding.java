/*
 * Binds one of two LinearLayout-rooted layouts. The first constructor fills text1 to text5, and
 * the second fills container, title and subtitle. Fields the chosen constructor does not set stay
 * null, and all fields are public and mutable, so callers must use only the set that matches the
 * constructor they called.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView text5;
    private View root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public TextRowBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.root = linearLayout;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
    }

    public LinearLayout container;
    public TextView title;
    public TextView subtitle;

    /**
     * root and container are separate arguments, so the container can be a different LinearLayout
     * from the view that getRoot returns.
     */
    public TextRowBinding(LinearLayout rootView, LinearLayout container, TextView title, TextView subtitle) {
        this.root = rootView;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }
}
