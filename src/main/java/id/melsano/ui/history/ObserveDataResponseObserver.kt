/*
 * Handles each page of history results: appends its rows to the adapter, updates item and page
 * counts, publishes the empty state, builds the filter list once, and sets download visibility.
 */
package id.melsano.ui.history

import android.view.View
import app.FilterItem
import app.HistoryTransactionFragment
import id.melsano.model.response.HistoryTransactionResponse

class ObserveDataResponseObserver(
    private val fragment: HistoryTransactionFragment
) : Function1<HistoryTransactionResponse, Unit> {

    override fun invoke(response: HistoryTransactionResponse) {

        with(fragment) {
            // The current items are copied and extended, so the adapter receives a new list rather
            // than a changed one.
            val oldData = historyAdapter.value.items
            val newData = ArrayList(oldData)
            newData.addAll(response.data)
            historyAdapter.value.updateItems(newData)
            // itemCount adds up across pages while totalPage is overwritten with each response's
            // value.
            itemCount += response.data.size
            totalPage = response.totalPage

            // Empty is true only when there is no cash-in-hand transaction and no active RDL
            // filter; the size of the page's data is not checked.
            viewModel.emptyState.i(
                !response.additionalData.isCIHTrxExists &&
                    response.additionalData.activeRdlFilter.isEmpty()
            )

            // Build the filter list only once, when nothing has been published yet
            if (viewModel.filterDialog.value.isNullOrEmpty()) {

                val list = arrayListOf<FilterItem>()

                if (response.additionalData.isCIHTrxExists) {
                    list.add(FilterItem("Cash-in-Hand", false))
                }

                // repaymentFilterMap keeps its entries across calls, and every entry in it becomes
                // a filter item, not just those from this response.
                for (x in response.additionalData.activeRdlFilter) {
                    viewModel.repaymentFilterMap.add(x)
                }

                for (x in viewModel.repaymentFilterMap) {
                    list.add(FilterItem(x.rdlName, false))
                }

                viewModel.filterDialog.i(list)
            }

            binding.downloadMutasi.visibility = if (hideDownload) View.GONE else View.VISIBLE
        }
    }
}
