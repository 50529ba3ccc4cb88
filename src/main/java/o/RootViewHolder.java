/*
 * Holds a view and a view group and returns one of them as the root, chosen by which constructor
 * ran. The (View, ViewGroup) form returns the group cast to FrameLayout. The (BindingRootView,
 * FrameLayout) form returns the view.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class RootViewHolder implements ViewBindingHolder {

    private int state;
    public final ViewGroup group;
    public final View view;

    public RootViewHolder(View view, ViewGroup group) {
        this.state = 0;
        this.group = group;
        this.view = view;
    }

    public RootViewHolder(BindingRootView rootView, FrameLayout frameLayout) {
        this.state = 1;
        this.view = rootView;
        this.group = frameLayout;
    }

    @Override
    public final View getRoot() {
        int i = this.state;
        View rootView = this.view;
        ViewGroup rootGroup = this.group;
        switch (i) {
            case 0:
                // A group that is not a FrameLayout fails this cast with ClassCastException.
                return (FrameLayout) rootGroup;
            case 1:
                return (BindingRootView) rootView;
            default:
                return (BindingRootView) rootGroup;
        }
    }
}
