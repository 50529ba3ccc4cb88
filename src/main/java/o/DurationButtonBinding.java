/*
 * Keeps a DurationHolder and a Button together with their ConstraintLayout root. The constructor
 * just stores the three arguments, and getRoot hands back the root so the binding can be used as a
 * View.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;


public final class DurationButtonBinding implements androidx.viewbinding.ViewBinding {
    public final DurationHolder durationHolder;
    public final Button button;
    private ConstraintLayout rootView;

    public DurationButtonBinding(ConstraintLayout rootView2, DurationHolder durationHolder2, Button button2) {
        this.rootView = rootView2;
        this.durationHolder = durationHolder2;
        this.button = button2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
