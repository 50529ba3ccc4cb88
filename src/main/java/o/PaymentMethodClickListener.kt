/*
 * Click handler for payment rows. Only when the last argument, position, is 0 does it hand the
 * tapped method back through setResultOKWithBundle under the key "payment_method". Every other
 * position does nothing.
 */
package o

import android.view.View

import androidx.core.os.bundleOf

import id.melsano.core.utils.setResultOKWithBundle

import paymentmethod.PaymentMethodModel

class PaymentMethodClickListener(
    private val fragment: PaymentMethodFragment
) : (PaymentMethodModel, Int, View, Int) -> Unit {

    override fun invoke(
        payment: PaymentMethodModel,
        index: Int,
        view: View,
        position: Int
    ) {
        if (position == 0) {
            fragment.setResultOKWithBundle(bundleOf("payment_method" to payment))
        }
    }
}
