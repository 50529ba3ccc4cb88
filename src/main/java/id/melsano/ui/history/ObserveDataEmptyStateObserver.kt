/*
 * Switches the history screen between its list view and its empty view from one flag: true hides
 * the title, list and download control and fills the empty layout's title and description.
 */
package id.melsano.ui.history

import android.view.View
import app.HistoryTransactionFragment
import id.melsano.R
import id.melsano.core.utils.gone

class ObserveDataEmptyStateObserver(
    private val fragment: HistoryTransactionFragment
) : Function1<Boolean, Unit> {

    override fun invoke(data: Boolean) {

        with(fragment) {
            // Title and list always take the opposite visibility of the empty layout, so only one
            // of the two views shows.
            binding.textTitle.visibility = if (!data) View.VISIBLE else View.GONE
            binding.rvHistoryTransaction.visibility = if (!data) View.VISIBLE else View.GONE
            binding.layoutEmpty.root.visibility = if (data) View.VISIBLE else View.GONE

            if (data) {
                binding.layoutEmpty.tvEmptyTitle.text = getString(R.string.app_empty_title)
                binding.layoutEmpty.tvEmptyDesc.text = getString(R.string.app_empty_desc)
            }

            // The download control is only hidden here; false leaves it as it was.
            if (data) binding.downloadMutasi.gone()
        }
    }
}
