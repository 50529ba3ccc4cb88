/*
 * View-binding holder for a player controls layout. It keeps references to the root view and its
 * child views so callers can reach them directly. Every reference is set once in the constructor,
 * and only the root is exposed through the ViewBindingHolder interface.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

public final class PlayerControlsBinding implements ViewBindingHolder {
    /**
     * Kept as its concrete type but handed out by getRoot as a plain View.
     */
    private ControlsRootView root;
    public final IncludedLayout includedLayout;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final ViewFlipper viewFlipper;

    /**
     * Only stores the given references. It neither inflates nor looks up views, and it does not
     * check for null.
     */
    public PlayerControlsBinding(ControlsRootView root, IncludedLayout includedLayout, LinearLayout linearLayout, RecyclerView recyclerView, TextView firstText, TextView secondText, ViewFlipper viewFlipper) {
        this.root = root;
        this.includedLayout = includedLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.viewFlipper = viewFlipper;
    }

    @Override // o.ViewBindingHolder
    public final View getRoot() {
        return this.root;
    }
}
