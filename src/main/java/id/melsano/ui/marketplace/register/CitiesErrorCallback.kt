package id.melsano.ui.marketplace.register

import o.ErrorResponse

/**
 * Publishes an error from loading the cities to the view model.
 */
internal class CitiesErrorCallback(
    private val viewModel: RegisterJobDataViewModel
) : (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
// Shares the error field with provinces, so observers cannot tell which failed.
viewModel.error.value = it

    }
}
