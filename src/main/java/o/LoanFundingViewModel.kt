package o

import android.app.AlertDialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.payment.LoanDetail
import common.UiState
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.core.utils.preference.UserStatusState
import id.melsano.model.response.LoanStatusModel

/**
 * Who may fund the loan a detail screen shows: a guest or an unverified lender gets its banner, a
 * funded loan the funded one; otherwise the screen's filter shows.
 */
class LoanFundingViewModel(private val preferenceManager: PreferenceManager) : BaseViewModel2() {
    val userStatus = MutableLiveData<UiState>()

    /** The lender's PMP signing status as stored (2 is approved). */
    val loanStatusModel get() = FundingStatus(preferenceManager.pmpStatusId)

    fun setupLoanStatus(loanDetail: LoanDetail, loanStatus: LoanStatusModel?) {
        userStatus.value = when {
            preferenceManager.getUserStatusState() == UserStatusState.GUEST -> UiState.Guest
            preferenceManager.getUserStatusState() == UserStatusState.UNVERIFIED -> UiState.Unverified
            loanStatus?.fullFunded == true -> UiState.Funded(false)
            loanStatus?.maxFundReached == true -> UiState.Funded(true)
            loanStatus?.blockFunding == true -> UiState.Hidden
            else -> UiState.ShowFilter(true)
        }
    }

    data class FundingStatus(val pmpStatusId: Int)
}

/** The loan a funding call-to-action funds, and the lender's state it depends on. */
data class FundingDialogParam(
    val loanDetail: LoanDetail,
    val showCta: Boolean,
    val isOfflineApp: Boolean,
    val pmpStatusId: Int
)

/** The message a funding call-to-action shows when the lender must act first, and its action. */
class FundingDialogCallbacks(
    val itemActivity: FragmentActivity,
    val titleDialog: String,
    val messageDialog: String,
    val messageIconId: Int,
    val actionTitle: String,
    val actionCallback: () -> Unit,
    val showCancelButton: Boolean
)

/**
 * Makes this view the funding call-to-action: a tap asks for the PMP signature ([onPmpSign]) while
 * the lender's PMP status is not approved (2), otherwise shows the callbacks' message and action.
 */
fun View.showFunding(
    fragmentManager: FragmentManager,
    param: FundingDialogParam,
    callbacks: FundingDialogCallbacks,
    onPmpSign: () -> Unit
) {
    setOnClickListener {
        if (param.pmpStatusId != 2) {
            onPmpSign()
        } else {
            AlertDialog.Builder(callbacks.itemActivity)
                .setTitle(callbacks.titleDialog)
                .setMessage(callbacks.messageDialog)
                .setIcon(callbacks.messageIconId)
                .setPositiveButton(callbacks.actionTitle) { _, _ -> callbacks.actionCallback() }
                .apply { if (callbacks.showCancelButton) setNegativeButton(android.R.string.cancel, null) }
                .show()
        }
    }
}
