/*
 * Copies each Boolean it receives onto the submit button: true enables it and false disables it.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity

class EnabledStateListener(private val activity: PrivyVerificationFormActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.lazyBinding.value.btnSubmit.isEnabled = p1
    }
}
