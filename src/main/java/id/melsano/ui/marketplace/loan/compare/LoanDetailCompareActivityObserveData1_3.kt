/*
 * Branches on the PMP status from the view model, and null or any value outside 0 to 2 does
 * nothing. Status 0 shows a bottom sheet tagged "sign_pmp_info" with a SignPmpAction tied to this
 * activity, and 2 hands the view model's selectedLoan to handleSelectedLoan.
 */
package id.melsano.ui.marketplace.loan.compare

import kotlin.jvm.internal.Lambda
import app.LoanDetailCompareActivity
import app.SignPmpInfoBottomSheet

class LoanDetailCompareActivityObserveData1_3(private val activity: LoanDetailCompareActivity) : Lambda<Unit>(1), Function1<Int?, Unit> {
    override operator fun invoke(integer: Int?) {
        // 0: PMP not signed yet, 1: request the signing link, 2: already signed
        if (integer == 0) {
            val listener = SignPmpAction(activity)
            SignPmpInfoBottomSheet(listener).show(activity.getSupportFragmentManager(), "sign_pmp_info")
        } else if (integer == 1) {
            activity.viewModel.getPmpMagiclLink()
        } else if (integer == 2) {
            LoanDetailCompareActivity.handleSelectedLoan(activity, activity.viewModel.selectedLoan)
        }
    }
}
