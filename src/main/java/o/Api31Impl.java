/*
 * Works as a view binding: getRoot returns the ConstraintLayout handed to the constructor, while
 * the isVertical value and the WebView are exposed as public final fields.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.webkit.WebView;

public final class Api31Impl implements androidx.viewbinding.ViewBinding {
    private ConstraintLayout root;
    public final isVertical orientation;
    public final WebView webView;

    public Api31Impl(ConstraintLayout linearLayout, isVertical orientation, WebView webView) {
        this.root = linearLayout;
        this.orientation = orientation;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
