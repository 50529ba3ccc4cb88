/*
 * Holds the views of a list screen, two vertical sections around a RecyclerView plus a title, and
 * exposes the root container through getRoot.
 */
package common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding implements RootViewProvider {
    public final VerticalSection leftVertical;
    public final RecyclerView recyclerView;
    private ContainerLayout rootView;
    public final VerticalSection rightVertical;
    public final TextView titleText;

    /**
     * Constructor order is left, right, recycler, title, which differs from field order; no
     * argument is checked for null.
     */
    public ListBinding(ContainerLayout rootView, VerticalSection leftVertical, VerticalSection rightVertical, RecyclerView recyclerView, TextView titleText) {
        this.rootView = rootView;
        this.leftVertical = leftVertical;
        this.rightVertical = rightVertical;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
