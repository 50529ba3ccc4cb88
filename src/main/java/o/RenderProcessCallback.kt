/*
 * Declares responsive and unresponsive callbacks, each given the WebView and its RenderProcess.
 */
package o

import android.webkit.WebView

abstract class RenderProcessCallback {
    abstract fun onRenderProcessResponsive(webView: WebView, renderProcess: RenderProcess)
    abstract fun onRenderProcessUnresponsive(webView: WebView, renderProcess: RenderProcess)
}
