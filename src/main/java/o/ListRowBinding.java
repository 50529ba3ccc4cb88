/*
 * Binds a ConstraintLayout row holding an ActionRow, a Button, an ImageView and a RecyclerView.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListRowBinding implements ViewBinding {
    public final ActionRow actionRow;
    public final Button button;
    public final ImageView icon;
    /**
     * This binding sets no adapter or layout manager on recyclerView; whoever holds the binding
     * has to configure it.
     */
    public final RecyclerView recyclerView;
    private ConstraintLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Arguments are stored in order, and the ConstraintLayout is exposed only through getRoot.
     */
    public ListRowBinding(ConstraintLayout rootView, ActionRow actionRow, Button button, ImageView imageView, RecyclerView recyclerView) {
        this.root = rootView;
        this.actionRow = actionRow;
        this.button = button;
        this.icon = imageView;
        this.recyclerView = recyclerView;
    }
}
