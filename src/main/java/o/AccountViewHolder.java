/*
 * Holds the views of one of two row layouts behind a single binding type. Each constructor stores
 * its widgets in the shared public fields and records the layout in variant, 0 or 1. getRoot
 * returns the ConstraintLayout passed in, and callers reach the children through the fields.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class AccountViewHolder implements androidx.viewbinding.ViewBinding {
    public final Button button1;
    public final View view1;
    public final ImageView icon;
    public final TextView text1;
    public final TextView text2;
    public final View view2;
    public final View view3;
    /**
     * Set only by the constructors: 0 for the button-and-text layout and 1 for the image layout.
     */
    private int variant;
    private ConstraintLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public AccountViewHolder(ConstraintLayout rootView, Button button, Button button2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 0;
        this.root = rootView;
        this.button1 = button;
        // In this layout view1 holds the second Button, and view2 and view3 hold the third and
        // fourth TextViews, so callers must cast them before using widget-specific methods.
        this.view1 = button2;
        this.icon = imageView;
        this.text1 = textView;
        this.text2 = textView2;
        this.view2 = textView3;
        this.view3 = textView4;
    }

    public AccountViewHolder(ConstraintLayout rootView, Button button, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2) {
        this.variant = 1;
        this.root = rootView;
        this.button1 = button;
        this.icon = imageView;
        // Here view2, view3 and view1 receive the second to fourth ImageViews, so these fields
        // hold a different widget type than they do after the first constructor.
        this.view2 = imageView2;
        this.view3 = imageView3;
        this.view1 = imageView4;
        this.text1 = textView;
        this.text2 = textView2;
    }
}
