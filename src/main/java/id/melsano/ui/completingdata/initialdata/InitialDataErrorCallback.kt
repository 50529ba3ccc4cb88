package id.melsano.ui.completingdata.initialdata

import o.ErrorResponse

internal class InitialDataErrorCallback(
    private val viewModel: InitialDataViewModel
) : Function1<ErrorResponse, Unit> {
    /**
     * Failure handler for the country fetch; the error goes to error unchanged.
     */
    override fun invoke(it: ErrorResponse) {
        viewModel.error.postValue(it)
    }
}
