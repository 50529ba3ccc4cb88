package id.melsano.ui.marketplace.register

import o.ErrorResponse

/**
 * Publishes an error from loading the provinces to the view model.
 */
internal class ProvincesErrorCallback(
    private val viewModel: RegisterJobDataViewModel
) : (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
// Shares the error field with cities, so observers cannot tell which failed.
viewModel.error.value = it

    }
}
