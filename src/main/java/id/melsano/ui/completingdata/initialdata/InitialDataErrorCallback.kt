package id.melsano.ui.completingdata.initialdata

import o.ErrorResponse as ErrorResponse2

internal class InitialDataErrorCallback(
    private val viewModel: InitialDataViewModel
) : Function1<ErrorResponse2, Unit> {
    /**
     * Failure handler for the country fetch; the error goes to error unchanged.
     */
    override fun invoke(it: ErrorResponse2) {
        viewModel.error.postValue(it)
    }
}
