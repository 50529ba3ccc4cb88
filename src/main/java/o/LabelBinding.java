package o;

import android.view.View;
import android.widget.TextView;

/**
 * Holds a layout's root and its title view. Both are stored exactly as passed, with no null
 * checks.
 */
public final class LabelBinding implements MutatorMutex$mutate$2 {
    private final ContainerView root;
    public final TextView titleView;

    public LabelBinding(ContainerView root, TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
