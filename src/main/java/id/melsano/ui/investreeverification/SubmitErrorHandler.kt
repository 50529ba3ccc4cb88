/*
 * Publishes a failed form submission to the view model.
 */
package id.melsano.ui.investreeverification

import o.ErrorResponse
import kotlin.jvm.internal.Lambda

/** Error callback of [SubmitMelsanoInvalidFormBlock]. */
internal class SubmitErrorHandler(private val viewModel: MelsanoVerificationFormViewModel) : Lambda<Unit>(1),
    Function1<ErrorResponse, Unit> {

    override fun invoke(it: ErrorResponse) {
        // Sets both the message text and the full error, for observers of either LiveData.
        viewModel.messageLiveData.value = it.message
        viewModel.errorLiveData.value = it
    }
}
