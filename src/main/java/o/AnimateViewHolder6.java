package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

public final class AnimateViewHolder6 implements ViewBinding {
    public final ImageView iconOne;
    /**
     * Despite its name, this field holds the root view given first to the constructor, and getRoot
     * returns it.
     */
    private ConstraintLayout footerRoot;
    public final ConstraintLayout labelRoot;
    public final ImageView iconTwo;
    public final ConstraintLayout valueRoot;
    public final AppBarBinding appBar;

    @Override
    public final View getRoot() {
        return footerRoot;
    }

    /**
     * imageView and imageView2 become iconOne and iconTwo.
     */
    public AnimateViewHolder6(ConstraintLayout rootView, AppBarBinding appBarBinding, ImageView imageView, ImageView imageView2, ConstraintLayout rootView2, ConstraintLayout rootView3) {
        this.footerRoot = rootView;
        this.appBar = appBarBinding;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.labelRoot = rootView2;
        this.valueRoot = rootView3;
    }
}
