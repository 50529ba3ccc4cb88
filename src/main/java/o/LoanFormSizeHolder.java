/*
 * Holds a ConstraintLayout root and its single ImageView, and returns the root through
 * ViewBindingHolder.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.ImageView;

public final class LoanFormSizeHolder implements ViewBindingHolder {
    private ConstraintLayout root;
    public final ImageView imageView;

    public LoanFormSizeHolder(ConstraintLayout root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
