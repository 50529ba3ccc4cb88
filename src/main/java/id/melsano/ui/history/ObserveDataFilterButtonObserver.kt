/*
 * Shows the empty layout's action button and hides the filter bar when the list is empty, and the
 * reverse otherwise.
 */
package id.melsano.ui.history

import android.view.View
import app.HistoryTransactionFragment

class ObserveDataFilterButtonObserver(
    private val fragment: HistoryTransactionFragment
) : Function1<Boolean, Unit> {

    override fun invoke(isEmpty: Boolean) {
        with(fragment) {
            binding.layoutEmpty.btnAction.visibility = if (isEmpty) View.VISIBLE else View.GONE
            // The action is set again on every call and opens the RDL filter screen for this
            // fragment.
            binding.layoutEmpty.btnAction.setButtonAction(OpenRdlFilterAction(this))
            binding.filterContainer.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }
}
