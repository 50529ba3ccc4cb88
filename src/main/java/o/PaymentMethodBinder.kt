/*
 * Fills one payment-method row from a PaymentMethodModel and reads the fragment's balanceLiveData
 * and selectedMethodLive at bind time. The row is enabled and selectable only when the method's
 * balance is above that limit. Otherwise the radio button is hidden, the available-balance text is
 * shown and the row is greyed.
 */
package o

import android.view.View

import id.melsano.R
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat

import paymentmethod.PaymentMethodModel

class PaymentMethodBinder(
    private val fragment: PaymentMethodFragment
) : (PaymentMethodModel, PaymentMethodItemBinding, Int) -> Unit {

    override fun invoke(
        paymentMethod: PaymentMethodModel,
        binding: PaymentMethodItemBinding,
        position: Int
    ) {
        val limit = fragment.balanceLiveData.value
        // Null balance and null limit both count as 0.0. The comparison is strict: balance 50000
        // against limit 50000 gives false, so that row is disabled.
        val isBalanceSufficient = (paymentMethod.balance ?: 0.0) > (limit ?: 0.0)
        // tvAmount carries the method's name and tvError its formatted balance. tvError is set to
        // null when the balance is null.
        binding.tvAmount.text = paymentMethod.name

        val balance = paymentMethod.balance?.let {
            AmountFormatter.formattedAmount(binding.root.context, it)
        }
        binding.tvError.text = balance

        binding.imvIcon.setImageDrawable(fragment.getDrawableCompat(paymentMethod.iconId))
        binding.tvLastUpdateRdl.visibility = if (paymentMethod.lastUpdate.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        binding.tvLastUpdateRdl.text = paymentMethod.lastUpdate

        // Selection is matched by name, so two methods with the same name would both show as
        // checked.
        val isSelected = paymentMethod.name == fragment.selectedMethodLive.value
        binding.rbSelected.apply {
            this.isChecked = isSelected
            visibility = if (isBalanceSufficient) View.VISIBLE else View.GONE
        }

        binding.tvLabelSharia.visibility = if (paymentMethod.name.contains("Syariah")) View.VISIBLE else View.GONE

        binding.tvSourceFunding.apply {
            visibility = if (isBalanceSufficient.not()) View.VISIBLE else View.GONE
            // When the limit is null, the format argument is null.
            text = fragment.getString(R.string.available_balance, limit?.let { AmountFormatter.formattedAmount(context, it) })
        }

        binding.layoutPaymentMethod.isEnabled = isBalanceSufficient
        // The else branch clears the grey so that a row bound earlier as insufficient does not
        // keep it.
        if (!isBalanceSufficient) binding.root.setBackgroundColor(fragment.getColorCompat(R.color.grey_50))
        else binding.root.background = null
    }
}
