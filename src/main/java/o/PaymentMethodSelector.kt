/*
 * Row selector that, unlike PaymentMethodClickListener, checks no position. Every invocation
 * returns the given payment under "payment_method" through setResultOKWithBundle, and only the
 * payment argument is used.
 */
package o

import androidx.core.os.bundleOf

import id.melsano.core.utils.setResultOKWithBundle

import paymentmethod.PaymentMethodModel

class PaymentMethodSelector(
    private val fragment: PaymentMethodFragment
) : (PaymentMethodModel, Int, PaymentMethodItemBinding) -> Unit {
    override fun invoke(
        payment: PaymentMethodModel,
        index: Int,
        binding: PaymentMethodItemBinding
    ) {
        fragment.setResultOKWithBundle(bundleOf("payment_method" to payment))
    }
}
