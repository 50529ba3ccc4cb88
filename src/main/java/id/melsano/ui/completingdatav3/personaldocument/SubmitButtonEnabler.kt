/*
 * Sets the submit button's enabled state directly from the Boolean it receives, so false disables
 * it.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaBinding

class SubmitButtonEnabler(private val binding: PersonalDocumentWnaBinding) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }
}
