/*
 * Loads the first page of marketplace loans for a filter, flags whether the page is empty and
 * passes the page to the callback.
 */
package id.melsano.ui.marketplace.loan.available

import app.AvailableMarketplaceViewModel
import id.melsano.model.response.MarketplaceLoanModel
import java.util.HashMap
import o.setTitleTextAppearance

internal suspend fun AvailableMarketplaceViewModel.loadListMarket(
    filter: HashMap<String, Any>,
    callback: setTitleTextAppearance.asBinder<Int, MarketplaceLoanModel>
) {
    val column = repository.service.getListMarket(filter)
    handleResult(column, {
        // In this code only the first load sets isEmptyEvent, and loadNextListMarket leaves it
        // unchanged.
        isEmptyEvent.value = it.pagingData.isEmpty()
        // first page delivered; the next page key is 2
        callback.write(it.pagingData, 2)
    }, {
        errorEvent.value = it
    })
}
