/*
 * Binds a small row made of a ConstraintLayout root holding an icon, a label text and a value
 * text, with getRoot returning the layout.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconLabelValueBinding implements ViewBinding {
    public final TextView labelText;
    public final TextView valueText;
    public final ImageView iconView;
    private ConstraintLayout root;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The arguments go in the order root, icon, label, value, and the two TextViews can be swapped
     * without a compile error.
     */
    public IconLabelValueBinding(ConstraintLayout rootView, ImageView imageView, TextView textView, TextView textView2) {
        this.root = rootView;
        this.iconView = imageView;
        this.labelText = textView;
        this.valueText = textView2;
    }
}
