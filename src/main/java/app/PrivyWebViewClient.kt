package app

import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps the Privy signing pages in [view] and ends the screen's loading pop-up once a page has loaded. */
class PrivyWebViewClient(view: WebView, private val activity: PmpPrivyWebviewActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.progressBarDialog.dismiss()
    }
}
