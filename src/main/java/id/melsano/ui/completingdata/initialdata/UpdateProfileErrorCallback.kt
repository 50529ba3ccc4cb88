package id.melsano.ui.completingdata.initialdata

import o.ErrorResponse as ErrorResponse2

internal class UpdateProfileErrorCallback(
    private val viewModel: InitialDataViewModel
) : Function1<ErrorResponse2, Unit> {
    /**
     * Failure handler for profile submission; the error is posted to error unchanged.
     */
    override fun invoke(it: ErrorResponse2) {
        viewModel.error.postValue(it)
    }
}
