/*
 * Holds the views of an inflated layout: the root, an inner content layout and two text views;
 * getRoot hands back the root.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class TextBinding implements ViewBinding {
    public final ConstraintLayout content;
    /**
     * Private and non-final, but only the constructor assigns it here.
     */
    private ConstraintLayout root;
    public final TextView titleView;
    public final TextView valueView;

    public TextBinding(ConstraintLayout root, ConstraintLayout content, TextView titleView, TextView valueView) {
        this.root = root;
        this.content = content;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override // o.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
