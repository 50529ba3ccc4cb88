/*
 * Copies each document-field validity result into the view model's formValid value.
 */
package id.melsano.ui.investreeverification

import app.MelsanoVerificationFormActivity

class DocumentFieldValidityHandler(private val activity: MelsanoVerificationFormActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(isValid: Boolean) {
        activity.viewModel.formValid.value = isValid
    }
}
