package o;

import android.view.View;
import android.widget.Button;

public final class ButtonRowBinding implements androidx.viewbinding.ViewBinding {
    public final ActionRow actionRow;
    private RootView root;
    public final Button button;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ButtonRowBinding(RootView rootView, ActionRow actionRow, Button button) {
        this.root = rootView;
        this.actionRow = actionRow;
        this.button = button;
    }
}
