package o

import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.model.response.MarketplaceLoanResponse

/**
 * Publishes whether the loaded page is empty and hands its data to the paging callback.
 */
internal class LoanResponseHandler(private val viewModel: MarketplaceLoanViewModel,
                          private val callback: PagedLoader.PagingCallback<Int, MarketplaceLoanModel>)
    : Function1<MarketplaceLoanResponse, Unit> {
    override fun invoke(it: MarketplaceLoanResponse) {
        // Set on every response, so a non-empty page clears an empty state left by an earlier
        // load.
        viewModel.emptyState.set(it.pagingData.isEmpty())
        callback.onLoaded(it.pagingData, 2)
    }
}
