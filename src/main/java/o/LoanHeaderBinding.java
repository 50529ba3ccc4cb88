/*
 * Holds a header layout's root ConstraintLayout, its app bar wrapper, an action button and a
 * FailedWebViewLayout, each set once in the public constructor, with getRoot returning the root.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;

public final class LoanHeaderBinding implements ViewBinding {
    public final Button actionButton;
    public final AppBarWrapper appBar;
    public final FailedWebViewLayout failedWebLayout;
    private final ConstraintLayout rootView;

    public LoanHeaderBinding(ConstraintLayout rootLayout, AppBarWrapper appBarWrapper, Button button, FailedWebViewLayout failedWebViewLayout) {
        this.rootView = rootLayout;
        this.appBar = appBarWrapper;
        this.actionButton = button;
        this.failedWebLayout = failedWebViewLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
