/*
 * Enables the submit button when the validity flag is true and disables it otherwise.
 */
package id.melsano.ui.completingdatav3.summarize

import common.SummarizeActivity

class FieldValidation5(private val activity: SummarizeActivity) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.binding.value.btnSubmit.isEnabled = value
    }
}
