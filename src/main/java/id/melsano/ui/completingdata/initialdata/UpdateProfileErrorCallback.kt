package id.melsano.ui.completingdata.initialdata

import o.ErrorResponse2
import core.InitialDataViewModel

internal class UpdateProfileErrorCallback(
    private val viewModel: InitialDataViewModel
) : Function1<ErrorResponse2, Unit> {
    /**
     * Failure handler for profile submission; the error is posted to errorMessage unchanged.
     */
    override fun invoke(it: ErrorResponse2) {
        viewModel.errorMessage.post(it)
    }
}
