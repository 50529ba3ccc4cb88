/*
 * True disables the submit button and shows the maximum-funding error. False re-enables the button
 * and passes false to showValidationError.
 */
package id.melsano.ui.marketplace.loan.compare

import id.melsano.R
import kotlin.jvm.internal.Lambda
import app.LoanDetailCompareActivity

class LoanDetailCompareActivityObserveValidation1_1(private val activity: LoanDetailCompareActivity) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override operator fun invoke(z: Boolean) {
        activity.binding.submitButton.setEnabled(!z)
        activity.showValidationError(activity.getString(R.string.marketplace_errormaxfunding), z)
    }
}
