package id.melsano.ui.marketplace.loan.compare

import common.CompareLoanHost
import common.TrackingManager
import id.melsano.core.utils.toInt

/**
 * Fires when the user cancels comparing loans. Captures how many loans
 * had been selected and the filling amount at that moment.
 */
class CancelCompareLoanTracking(private val owner: CompareLoanHost) {

    suspend fun invokeSuspend() {
        // A null selection counts as 0 loans. The basic user properties come after these two
        // entries, and everything is spread into a single track call.
        val properties = arrayOf<Pair<String, Any?>>(
            "count selected loan" to owner.viewModel.value.selectedLoans.value.orEmpty().size,
            "filling compared amount" to owner.amountEdited.toInt(),
        ) + owner.preferenceManager.value.getPropertyBasic2Pairs()
        TrackingManager.getInstance().moEngageFundingTracking
            .track("ld - click cancel compare loans", *properties)
    }
}
