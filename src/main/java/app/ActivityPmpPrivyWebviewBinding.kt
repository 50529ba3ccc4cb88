/*
 * Builds the Privy web view screen's binding in inflate. It inflates the layout, requires both the
 * app bar and the web view to be present below the root, and wraps the app bar in its own
 * AppBarBinding.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import id.melsano.R
import o.AppBarBinding

/** The views of activity_pmp_privy_webview that PmpPrivyWebviewActivity binds. */
class ActivityPmpPrivyWebviewBinding(
    private val rootView: ConstraintLayout,
    val appBar: AppBarBinding,
    val webView: WebView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPmpPrivyWebviewBinding {
            val view = inflater.inflate(R.layout.activity_pmp_privy_webview, null, false)
            // ViewBindings.findChildViewById searches the root's children, not the root itself. A
            // missing id throws a NullPointerException that names the resource, so a layout
            // mismatch fails at inflation rather than on later use.
            val appBar = ViewBindings.findChildViewById<View>(view, R.id.app_bar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_bar))
            val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.web_view))
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            // AppBarBinding.bind turns the included app bar view into its own binding.
            return ActivityPmpPrivyWebviewBinding(view as ConstraintLayout, AppBarBinding.bind(appBar), webView)
        }
    }
}
