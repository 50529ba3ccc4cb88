package id.melsano.ui.marketplace.reksadana.detail

import id.melsano.model.response.DetailReksadanaResponse

/**
 * Publishes the loaded detail to the view model.
 */
internal class DetailReksadanaSuccessCallback(
    private val viewModel: DetailReksadanaViewModel
) : (DetailReksadanaResponse) -> Unit {
    override fun invoke(it: DetailReksadanaResponse) {
// Overwrites any earlier detail, so observers always see the latest response.
viewModel.detail.value = it

    }
}
