/*
 * Opposite sense to the maximum-funding observer: true enables the submit button and passes false
 * for the multiple-funding error, while false disables the button and shows that error.
 */
package id.melsano.ui.marketplace.loan.compare

import id.melsano.R
import kotlin.jvm.internal.Lambda
import app.LoanDetailCompareActivity

class LoanDetailCompareActivityObserveValidation1_2(private val activity: LoanDetailCompareActivity) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override operator fun invoke(z: Boolean) {
        activity.binding.submitButton.setEnabled(z)
        activity.showValidationError(activity.getString(R.string.marketplace_errormultitplefunding), !z)
    }
}
