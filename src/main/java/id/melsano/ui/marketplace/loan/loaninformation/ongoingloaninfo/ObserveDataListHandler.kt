/*
 * Applies a newly observed list to the loan list adapter, creating the lazy adapter if needed and
 * diffing its current items against the new data.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import app.InstallmentPaymentActivity
import id.melsano.core.utils.refreshDiff

class ObserveDataListHandler(
    private val activity: InstallmentPaymentActivity,
) : (List<Any>) -> Unit {

    override fun invoke(newData: List<Any>) {
        activity.loanListAdapterLazy.value.let { adapter ->
            adapter.items.run {
                refreshDiff(this, adapter.diffCallback, this, newData, adapter)
            }
        }
    }
}
