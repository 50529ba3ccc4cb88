/*
 * Success callback for the city request, which turns the returned list into a UI state.
 */
package id.melsano.openingaccount.ui.registration.domicileaddress

import o.DomicileAddressViewModel
import o.MasterDataItem
import o.UiState

class DomicileCitiesSuccessLambda(private val viewModel: DomicileAddressViewModel) :
    Function1<List<MasterDataItem>, Unit> {
    override fun invoke(cities: List<MasterDataItem>) {
        // An empty list posts Empty instead, so this path never posts a Success with no items.
        if (cities.isNotEmpty()) viewModel.uiState.postValue(UiState.Success(cities))
        else viewModel.uiState.postValue(UiState.Empty())
    }
}
