package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public final class AnimateViewHolder6Inner implements ViewBinding {
    public final RootView valueRoot;
    public final RootView actionRoot;
    public final ImageView iconOne;
    public final Button actionButton;
    public final ImageView iconTwo;
    public final RootView labelRoot;
    /**
     * Despite its name, this field holds the root view passed first to the constructor, and
     * getRoot returns it.
     */
    private RootView helperRoot;

    @Override
    public final View getRoot() {
        return helperRoot;
    }

    /**
     * rootView2, rootView3 and rootView4 become labelRoot, valueRoot and actionRoot, in that
     * order.
     */
    public AnimateViewHolder6Inner(RootView rootView, Button button, ImageView imageView, ImageView imageView2, RootView rootView2, RootView rootView3, RootView rootView4) {
        this.helperRoot = rootView;
        this.actionButton = button;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.labelRoot = rootView2;
        this.valueRoot = rootView3;
        this.actionRoot = rootView4;
    }
}
