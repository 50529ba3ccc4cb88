package id.melsano.ui.completingdata.initialdata

import o.ErrorResponse

internal class UpdateProfileErrorCallback(
    private val viewModel: InitialDataViewModel
) : Function1<ErrorResponse, Unit> {
    /**
     * Failure handler for profile submission; the error is posted to error unchanged.
     */
    override fun invoke(it: ErrorResponse) {
        viewModel.error.postValue(it)
    }
}
