/*
 * Handles the error path of the base64 upload, storing only the ErrorResponse; errorMessage is
 * left untouched, unlike submit.
 */
package id.melsano.ui.privyverfication

import o.ErrorResponse
import app.PrivyVerificationFormViewModel

class UploadBase64ResultHandler constructor(private val viewModel: PrivyVerificationFormViewModel) : Function1<ErrorResponse, Unit> {
    override fun invoke(it: ErrorResponse) {
        this.viewModel.errorResponse.value = it
    }
}
