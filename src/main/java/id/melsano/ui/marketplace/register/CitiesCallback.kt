package id.melsano.ui.marketplace.register

import id.melsano.model.response.Region

/**
 * Publishes the loaded cities to the view model.
 */
internal class CitiesCallback(
    private val viewModel: RegisterJobDataViewModel
) : (List<Region>) -> Unit {
    override fun invoke(it: List<Region>) {
// Replaces the whole list, so an empty result clears earlier cities.
viewModel.cities.value = it

    }
}
