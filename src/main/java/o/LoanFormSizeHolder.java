package o;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds a single image view. getRoot returns the root layout.
 */
public final class LoanFormSizeHolder implements ViewBindingHolder {
    private LayoutView root;
    public final ImageView imageView;

    public LoanFormSizeHolder(LayoutView root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
