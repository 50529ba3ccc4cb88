/*
 * Sets the submit button's enabled state from each value it receives.
 */
package id.melsano.ui.investreeverification

import app.MelsanoVerificationFormActivity

class SubmitEnabledHandler(private val activity: MelsanoVerificationFormActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        activity.binding.btnSubmit.isEnabled = enabled
    }
}
