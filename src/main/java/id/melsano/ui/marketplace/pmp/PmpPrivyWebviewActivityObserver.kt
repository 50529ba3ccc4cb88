/*
 * When the observed flag is true, calls setResultOK on the webview activity; a false value does
 * nothing.
 */
package id.melsano.ui.marketplace.pmp

import app.PmpPrivyWebviewActivity
import id.melsano.core.utils.setResultOK

class PmpPrivyWebviewActivityObserver(private val activity: PmpPrivyWebviewActivity) :
    (Boolean) -> Unit {
    override fun invoke(isFinished: Boolean) {
        if (isFinished) {
            activity.setResultOK()
        }
    }
}
