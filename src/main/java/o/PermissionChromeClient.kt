/*
 * WebChromeClient that answers web permission requests. When the requesting origin matches the
 * configured origin by scheme, host and port, it grants every requested resource. Otherwise it
 * denies the request.
 */
package o

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

class PermissionChromeClient(private val allowedOrigin: Uri? = null) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest?) {
        if (request == null) {
            return
        }
        if (isAllowedOrigin(request.origin)) {
            request.grant(request.resources)
        } else {
            request.deny()
        }
    }

    private fun isAllowedOrigin(origin: Uri?): Boolean {
        // A null allowedOrigin turns the check off, so any origin passes, including a null one.
        val expected = allowedOrigin ?: return true
        if (origin == null) {
            return false
        }
        return expected.scheme.equals(origin.scheme, ignoreCase = true) &&
            expected.host.equals(origin.host, ignoreCase = true) &&
            expected.port == origin.port
    }
}
