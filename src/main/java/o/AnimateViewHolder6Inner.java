package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public final class AnimateViewHolder6Inner implements ViewBinding {
    public final ConstraintLayout valueRoot;
    public final ConstraintLayout actionRoot;
    public final ImageView iconOne;
    public final Button actionButton;
    public final ImageView iconTwo;
    public final ConstraintLayout labelRoot;
    /**
     * Despite its name, this field holds the root view passed first to the constructor, and
     * getRoot returns it.
     */
    private ConstraintLayout helperRoot;

    @Override
    public final View getRoot() {
        return helperRoot;
    }

    /**
     * rootView2, rootView3 and rootView4 become labelRoot, valueRoot and actionRoot, in that
     * order.
     */
    public AnimateViewHolder6Inner(ConstraintLayout rootView, Button button, ImageView imageView, ImageView imageView2, ConstraintLayout rootView2, ConstraintLayout rootView3, ConstraintLayout rootView4) {
        this.helperRoot = rootView;
        this.actionButton = button;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.labelRoot = rootView2;
        this.valueRoot = rootView3;
        this.actionRoot = rootView4;
    }
}
