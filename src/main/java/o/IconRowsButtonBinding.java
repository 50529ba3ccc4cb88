/*
 * Holds the views of a layout with two icons, a button and three inner layouts, all set once by
 * the constructor, while getRoot returns the outer layout.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public final class IconRowsButtonBinding implements ViewBinding {
    public final ConstraintLayout valueRoot;
    public final ConstraintLayout actionRoot;
    public final ImageView iconOne;
    public final Button actionButton;
    public final ImageView iconTwo;
    public final ConstraintLayout labelRoot;
    private ConstraintLayout root;

    @Override
    public final View getRoot() {
        // The outer layout is returned as a plain View, so a caller needing its ConstraintLayout
        // type must cast.
        return root;
    }

    /**
     * rootView2, rootView3 and rootView4 become labelRoot, valueRoot and actionRoot, in that
     * order.
     */
    public IconRowsButtonBinding(ConstraintLayout rootView, Button button, ImageView imageView, ImageView imageView2, ConstraintLayout rootView2, ConstraintLayout rootView3, ConstraintLayout rootView4) {
        this.root = rootView;
        this.actionButton = button;
        // imageView becomes iconOne and imageView2 becomes iconTwo; swapping the arguments still
        // compiles.
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.labelRoot = rootView2;
        this.valueRoot = rootView3;
        this.actionRoot = rootView4;
    }
}
