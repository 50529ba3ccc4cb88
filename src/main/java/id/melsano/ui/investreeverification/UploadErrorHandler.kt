/*
 * Publishes an upload failure to the view model's error LiveData.
 */
package id.melsano.ui.investreeverification

import o.ErrorResponse
import kotlin.jvm.internal.Lambda

/** Error callback of [UploadBase64Block]. */
internal class UploadErrorHandler(private val viewModel: MelsanoVerificationFormViewModel) : Lambda<Unit>(1),
    Function1<ErrorResponse, Unit> {

    override fun invoke(it: ErrorResponse) {
        // Unlike SubmitErrorHandler, no message text is set here.
        viewModel.errorLiveData.value = it
    }
}
