package o;

import android.view.View;
import android.widget.Button;

import o.MutatorMutex$mutate$2;

public final class DurationButtonBinding implements MutatorMutex$mutate$2 {
    public final DurationHolder durationHolder;
    public final Button button;
    private RootView rootView;

    /**
     * Only stores the three references; a null argument stays null in its field.
     */
    public DurationButtonBinding(RootView rootView2, DurationHolder durationHolder2, Button button2) {
        this.rootView = rootView2;
        this.durationHolder = durationHolder2;
        this.button = button2;
    }

    @Override // o.MutatorMutex$mutate$2
    public final View getRoot() {
        return this.rootView;
    }
}
