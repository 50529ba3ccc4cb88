/*
 * Sets isSubmitSuccess true only for exactly "Success"; any other text, including other casing,
 * sets false.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormViewModel

class SubmitPrivyInvalidSuccessHandler constructor(private val viewModel: PrivyVerificationFormViewModel) : Function1<String, Unit> {
    override fun invoke(it: String) {
        this.viewModel.isSubmitSuccess.value = it == "Success"
    }
}
