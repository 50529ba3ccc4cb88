/*
 * Adds each reported scroll delta to the activity's running total.
 */
package id.melsano.ui.marketplace.loan.compare

class ScrollOffsetObserver(private val activity: LoanCompareActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        activity.totalScroll += value
    }
}
