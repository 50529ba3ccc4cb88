/*
 * Wraps a single LinearLayout as a binding with no child fields. root is public and is also what
 * getRoot returns.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearRowBinding implements ViewBinding {
    public final LinearLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public LinearRowBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }
}
