/*
 * On a false value, attaches the loan adapter again and shows the compare layout; a true value
 * changes nothing.
 */
package id.melsano.ui.marketplace.loan.compare

import id.melsano.core.utils.visible

class SelectionVisibilityObserver(private val activity: LoanCompareActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (!value) {
            activity.viewBinding.rvLoanList.adapter = activity.adapter
            activity.viewBinding.layoutCompare.visible()
        }
    }
}
