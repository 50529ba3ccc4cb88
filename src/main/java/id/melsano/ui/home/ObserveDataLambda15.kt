/*
 * Each payment-status emission refreshes the upgrade label. The text is set only when an upgrade
 * is available, the user is logged in and the stored payment status is enabled.
 */
package id.melsano.ui.home

import android.view.View
import o.HomeDashboardFragment
import id.melsano.R
import kotlin.jvm.internal.Lambda
import payment.PaymentStatus

class ObserveDataLambda15(private val dashboard: HomeDashboardFragment) : Lambda<Unit>(1), (PaymentStatus) -> Unit {
    override operator fun invoke(it: PaymentStatus) {
        dashboard.binding.apply {
            // The status held by the view model decides, not the emitted value.
            if (dashboard.homeViewModel.value.upgradeAvailable.value ?: false && dashboard.preference.value.isLogin() &&
                (dashboard.homeViewModel.value.paymentStatus.value ?: PaymentStatus()).enabled
            ) {
                // An unset upgradeAvailable counts as false, and an unset payment status is
                // replaced by a default PaymentStatus before enabled is read.
                tvUpgradeText.text = dashboard.getString(R.string.text_upgrade)
            }
            // This runs even when the text stays unchanged, so visibility follows
            // shouldShowUpgrade on every emission.
            tvUpgrade.visibility = if (dashboard.shouldShowUpgrade()) View.VISIBLE else View.GONE
        }
    }

}
