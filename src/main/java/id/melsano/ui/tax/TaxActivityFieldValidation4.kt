/*
 * Applies a validation result by enabling or disabling the activity's submit button.
 */
package id.melsano.ui.tax

import app.TaxActivity

class TaxActivityFieldValidation4(private val activity: TaxActivity) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        activity.binding.submitButton.isEnabled = it
    }
}
