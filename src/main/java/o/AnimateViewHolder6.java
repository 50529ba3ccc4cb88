package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

public final class AnimateViewHolder6 implements ViewBinding {
    public final ImageView iconOne;
    /**
     * Despite its name, this field holds the root view given first to the constructor, and getRoot
     * returns it.
     */
    private RootView footerRoot;
    public final RootView labelRoot;
    public final ImageView iconTwo;
    public final RootView valueRoot;
    public final AppBarBinding appBar;

    @Override
    public final View getRoot() {
        return footerRoot;
    }

    /**
     * imageView and imageView2 become iconOne and iconTwo.
     */
    public AnimateViewHolder6(RootView rootView, AppBarBinding appBarBinding, ImageView imageView, ImageView imageView2, RootView rootView2, RootView rootView3) {
        this.footerRoot = rootView;
        this.appBar = appBarBinding;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.labelRoot = rootView2;
        this.valueRoot = rootView3;
    }
}
