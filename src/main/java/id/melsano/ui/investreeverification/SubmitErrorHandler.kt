package id.melsano.ui.investreeverification

import o.ErrorResponse2
import kotlin.jvm.internal.Lambda

/** Error callback of [SubmitMelsanoInvalidFormBlock]. */
internal class SubmitErrorHandler(private val viewModel: MelsanoVerificationFormViewModel) : Lambda<Unit>(1),
    Function1<ErrorResponse2, Unit> {

    override fun invoke(it: ErrorResponse2) {
        // The message is published before the full error.
        viewModel.messageLiveData.i(it.message)
        viewModel.errorLiveData.i(it)
    }
}
