package id.melsano.ui.marketplace.register

import id.melsano.model.response.Region

/**
 * Publishes the loaded provinces to the view model.
 */
internal class ProvincesCallback(
    private val viewModel: RegisterJobDataViewModel
) : (List<Region>) -> Unit {
    override fun invoke(it: List<Region>) {
// Replaces the whole list, so an empty result clears earlier provinces.
viewModel.provinces.value = it

    }
}
