/*
 * Passes the view model's selectedLoan to handleSelectedLoan only when the observed flag is true;
 * false is ignored.
 */
package id.melsano.ui.marketplace.loan.compare

import kotlin.jvm.internal.Lambda
import app.LoanDetailCompareActivity

class LoanDetailCompareActivityObserveData1_5(private val activity: LoanDetailCompareActivity) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override operator fun invoke(b: Boolean) {
        if (b) {
            LoanDetailCompareActivity.handleSelectedLoan(activity, activity.viewModel.selectedLoan)
        }
    }
}
