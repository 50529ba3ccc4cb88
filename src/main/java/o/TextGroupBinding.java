/*
 * Holds a BindingRootLayout root and five TextViews for one layout; the constructor assigns the
 * text arguments in order to firstText through fifthText, and getRoot returns the root as a View.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class TextGroupBinding implements ViewBinding {
    /**
     * Private and written only by the constructor; callers reach it through getRoot.
     */
    private BindingRootLayout root;
    public final TextView firstText;
    public final TextView fifthText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    public TextGroupBinding(BindingRootLayout rootLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.root = rootLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
