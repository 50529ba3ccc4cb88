/*
 * Holds an icon and a label under a HeaderView root rather than a standard layout. The constructor
 * stores all three in final fields, and getRoot returns the HeaderView typed as View.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class PreviewBinding implements ViewBinding {
    public final ImageView iconView;

    private final HeaderView root;

    public final TextView labelView;

    public PreviewBinding(HeaderView root, ImageView iconView, TextView labelView) {
        this.root = root;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
