/*
 * Reacts to the financial step's finished flag: false is ignored, while true swaps the financial
 * arrow drawable and then asks the activity to refresh its menus.
 */
package id.melsano.openingaccount.ui.registration

import id.melsano.core.utils.getDrawableCompat
import id.melsano.openingaccount.R


class ObserveFinancialStateHandler(private val activity: RegistrationActivity) : Function1<Boolean, Unit> {
    override fun invoke(isFinished: Boolean) {
        if (!isFinished) return
        activity.binding.financialArrow.setImageDrawable(
            activity.getDrawableCompat(R.drawable.ic_arrow_forward_waldorf_content_lighter)
        )
        RegistrationActivity.refreshMenus(activity)
    }
}
