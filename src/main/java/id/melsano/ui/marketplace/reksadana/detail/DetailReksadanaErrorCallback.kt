package id.melsano.ui.marketplace.reksadana.detail

import o.ErrorResponse

/**
 * Publishes an error from loading the detail to the view model.
 */
internal class DetailReksadanaErrorCallback(
    private val viewModel: DetailReksadanaViewModel
) : (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
// Written to error only; the previously loaded detail stays as it was.
viewModel.error.value = it

    }
}
