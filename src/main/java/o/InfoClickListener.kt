/*
 * Performs one of several unrelated click actions, chosen by the kind code fixed at construction
 * and applied to the target object. Each branch casts target to the type it needs, so the caller
 * must pair each kind with a matching target, or the click throws ClassCastException. The listener
 * keeps no state of its own, and the toggling branches read and write flags held on the target.
 */
package o


import app.AnalyticsManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import id.melsano.core.utils.getDrawableCompat

/**
 * Shared click listener whose action is chosen by [kind] and applied to [target].
 */
class InfoClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Shows the admin fee explanation dialog.
            KIND_COMPARE_INFO -> {
                // Both info branches use the same button text resource and differ only in title
                // and message.
                val activity = target as CompareActivity
                CompareInfoDialog(
                    context = activity,
                    title = activity.getString(2132019070),
                    message = activity.getString(2132019071),
                    btnText = activity.getString(2132019095)
                ).show()
            }
            // Shows the tax explanation dialog.
            KIND_TAX_COMPARE_INFO -> {
                val activity = target as TaxCompareActivity
                CompareInfoDialog(
                    context = activity,
                    title = activity.getString(2132019091),
                    message = activity.getString(2132019092),
                    btnText = activity.getString(2132019095)
                ).show()
            }
            // Closes the dialog.
            KIND_APPDIALOG_CLICK -> {
                val dialog = target as AppDialog
                dialog.dismiss()
            }
            // Opens the month/year picker dialog.
            KIND_MONTH_YEAR_PICKER -> {
                val fragment = target as MonthYearPickerFragment
                val dialog = MonthYearPickerDialog(null, null, false, 4, 7)
                dialog.listener = MonthYearPickerListener(fragment, 0)
                // With no fragmentManager, the dialog is built and its listener attached but it is
                // never shown.
                fragment.fragmentManager?.let { dialog.show(it, "MonthYearPickerDialog") }
            }
            // Expands the bottom sheet.
            KIND_BOTTOM_SHEET_TOGGLE -> {
                val fragment = target as SheetFragment
                fragment.setExpanded(true)
            }
            // Toggles the disclaimer section and its chevron icon; tracks the
            // click when the section gets collapsed.
            KIND_SELL_DISCLAIMER_TOGGLE -> {
                val fragment = target as SellReksadanaFragment
                // The flag is flipped first so that the content visibility, the icon and the
                // tracking check all read the new state; after a tap that hides the content,
                // disclaimerVisible is false.
                fragment.disclaimerVisible = !fragment.disclaimerVisible
                fragment.bindingLazy.value.textDisclaimerContent.visibility =
                    if (fragment.disclaimerVisible) View.VISIBLE else View.GONE
                (view as ImageView).setImageDrawable(
                    fragment.getDrawableCompat(
                        if (fragment.disclaimerVisible) 2131235044
                        else 2131235040
                    )
                )
                if (!fragment.disclaimerVisible) {
                    val pairs = fragment.buildTrackingPairs(
                        portfolio = fragment.portfolioLazy.value,
                        amount = fragment.reksadanaLazy.value?.amount?.toDouble() ?: 0.0
                    )
                    val tracker = AnalyticsManager.instance.moEngageReksadanaTracking
                    tracker.trackEvent("click disclaimer sell reksadana", *pairs)
                }
            }
            // Toggles the pending flag, resets the other flags and notifies the change.
            KIND_ORDER_STATE_TOGGLE -> {
                val state = target as OrderState
                state.pending = !state.pending
                // The new pending value is captured before the other flags are cleared and is
                // passed with index 0; for example, false becomes true, so true is sent.
                val changed = state.pending
                state.refreshing = false
                state.acting = false
                state.notifyChanged(0, changed)
            }
            // Starts the next screen and finishes all activities below it.
            else -> {
                // Any kind outside 0 to 6 falls through to here, so such listeners need a
                // ReksadanaDetailActivity target.
                val activity = target as ReksadanaDetailActivity
                val intent = Intent(activity, AnimDataActivity::class.java)
                activity.startActivity(intent)
                // Called after startActivity, so the new screen opens while this activity and
                // those beneath it in the task are finished.
                activity.finishAffinity()
            }
        }
    }

    companion object {
        /**
         * These codes are private, so callers pass the raw numbers, and each number must stay
         * matched to its branch above.
         */
        private const val KIND_COMPARE_INFO = 0
        private const val KIND_TAX_COMPARE_INFO = 1
        private const val KIND_APPDIALOG_CLICK = 2
        private const val KIND_MONTH_YEAR_PICKER = 3
        private const val KIND_BOTTOM_SHEET_TOGGLE = 4
        private const val KIND_SELL_DISCLAIMER_TOGGLE = 5
        private const val KIND_ORDER_STATE_TOGGLE = 6
    }
}
