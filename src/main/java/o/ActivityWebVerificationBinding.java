package o;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The web verification screen's views (its app bar and web view), as o.WebVerificationActivity binds them. */
public final class ActivityWebVerificationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppBarBinding appBar;
    public final WebView webView;

    public ActivityWebVerificationBinding(ConstraintLayout rootView, AppBarBinding appBar, WebView webView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
