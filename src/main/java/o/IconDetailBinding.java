/*
 * Binds a ConstraintLayout-rooted layout holding one Button, one ImageView and six TextViews,
 * stored by the constructor in argument order. getRoot returns the root.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconDetailBinding implements androidx.viewbinding.ViewBinding {
    public final Button button;
    public final ImageView icon;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    private ConstraintLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public IconDetailBinding(ConstraintLayout rootView, Button button, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.root = rootView;
        this.button = button;
        this.icon = imageView;
        // text1 to text6 map one-to-one to the TextView arguments in order, so reordering the
        // constructor parameters silently changes which view each field names.
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
        this.text6 = textView6;
    }
}
