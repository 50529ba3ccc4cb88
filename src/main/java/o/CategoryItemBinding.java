package o;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A FAQ category row of the help tab (written from HelpFragment, its caller): the row and its title.
 */
public final class CategoryItemBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout root;
    public final TextView title;

    public CategoryItemBinding(ConstraintLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
