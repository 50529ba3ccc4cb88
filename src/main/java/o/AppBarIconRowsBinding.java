/*
 * Holds a screen's root, its nested app bar binding, two icons and two inner ConstraintLayout
 * sections, all passed in already found. getRoot returns the first ConstraintLayout argument.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

public final class AppBarIconRowsBinding implements ViewBinding {
    public final ImageView iconOne;
    private ConstraintLayout root;
    public final ConstraintLayout labelRoot;
    public final ImageView iconTwo;
    public final ConstraintLayout valueRoot;
    /**
     * This is a nested binding with its own root, so its toolbar and title are read through it.
     */
    public final AppBarBinding appBar;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * imageView and imageView2 become iconOne and iconTwo.
     */
    public AppBarIconRowsBinding(ConstraintLayout rootView, AppBarBinding appBarBinding, ImageView imageView, ImageView imageView2, ConstraintLayout rootView2, ConstraintLayout rootView3) {
        this.root = rootView;
        this.appBar = appBarBinding;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        // rootView2 becomes labelRoot and rootView3 becomes valueRoot. All three layouts share one
        // type, so passing them in a different order compiles without any error.
        this.labelRoot = rootView2;
        this.valueRoot = rootView3;
    }
}
