/*
 * Holds the root view and the image, list and text child views of one layout, so callers reach
 * them through fields instead of lookups.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TransitionSpecBinding implements ViewBindingHolder {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    private BindingRootView rootView;
    public final TextView textView;

    public TransitionSpecBinding(BindingRootView rootView, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // Exposes the private root as a plain View to meet the ViewBindingHolder contract.
        return this.rootView;
    }
}
