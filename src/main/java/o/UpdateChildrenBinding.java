/*
 * Holds the root view and five text child views of one layout, letting callers reach each text
 * view through a field rather than a view lookup.
 */
package o;

import android.view.View;
import android.widget.TextView;

public final class UpdateChildrenBinding implements ViewBindingHolder {
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    private BindingRootView rootView;

    public UpdateChildrenBinding(BindingRootView rootView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = rootView;
        // The first text argument is named textView but is stored in textView1, and the remaining
        // four map by position.
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
