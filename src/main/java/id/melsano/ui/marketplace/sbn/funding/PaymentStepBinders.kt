package id.melsano.ui.marketplace.sbn.funding

import android.view.View
import android.widget.TextView
import id.melsano.R

/*
 * The bond order's payment instructions (written from ConfirmFundingSbnActivity): one numbered
 * step a row, for paying the billing code at an ATM, at a teller or by other channels.
 */

open class PaymentStepBinder : (String, View, Int) -> Unit {
    override fun invoke(step: String, view: View, position: Int) {
        view.findViewById<TextView>(R.id.tv_step).text = "${position + 1}. $step"
    }
}

class AtmPaymentBinder(activity: ConfirmFundingSbnActivity) : PaymentStepBinder()

class TellerPaymentBinder(activity: ConfirmFundingSbnActivity) : PaymentStepBinder()

class OtherPaymentBinder(activity: ConfirmFundingSbnActivity) : PaymentStepBinder()
