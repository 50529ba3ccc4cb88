package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.melsano.R;

public final class ItemBinding implements MutatorMutex$mutate$2 {
    private final ContainerView root;

    public final TextView valueView;

    /**
     * Private, so instances come only from inflate, which guarantees that valueView is non-null.
     */
    private ItemBinding(ContainerView root, TextView valueView) {
        this.root = root;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: container only supplies layout params, and the caller must add
        // the returned root to a parent itself.
        View root = inflater.inflate(2131558887, container, false);
        TextView valueView = (TextView) ViewFinder.find(R.id.tv_value, root);
        // Fail fast with the missing id's resource name rather than return a binding holding a
        // null view.
        if (valueView == null) {
            throw new NullPointerException("Missing required view with ID: "
            + root.getResources().getResourceName(R.id.tv_value));
        }

        // This cast throws ClassCastException if the inflated root is not a ContainerView.
        return new ItemBinding((ContainerView) root, valueView);
    }
}
