/*
 * Turns the typed withdrawal text into the view model's withdraw-enabled flag, after stripping the
 * currency separator.
 */
package id.melsano.ui.rdlbca.accountinfo

import app.WithdrawRdlBcaActivity

import id.melsano.R

class WithdrawRdlBcaAmountAction(private val activity: WithdrawRdlBcaActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        // Empty input disables withdrawal.
        if (text.isNotEmpty()) {
            val amount = text.replace(activity.getString(R.string.currency_separator), "").toLong()
            // Withdrawal is allowed from 50,000 up to the available balance
            activity.viewModel.withdrawEnabled.value = amount >= 50000L && amount <= (activity.rdlInfoLazy.value?.availableBalance ?: 0).toDouble()
        } else {
            activity.viewModel.withdrawEnabled.value = false
        }
    }
}
