package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity
import app.PrivyVerificationFormBinding

class EnabledStateListener(private val activity: PrivyVerificationFormActivity) : (Boolean) -> Unit {
    /**
     * Throws ClassCastException if BindingHolder holds a different binding type.
     */
    override fun invoke(p1: Boolean) {
        (activity.BindingHolder.value as PrivyVerificationFormBinding).btnSubmit.isEnabled = p1
    }
}
