/*
 * Enables the submit button when given true and disables it when given false.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import common.JobInformationBinding

class SubmitButtonEnabler(
    private val binding: JobInformationBinding
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        binding.btnSubmit.isEnabled = p1
    }
}
