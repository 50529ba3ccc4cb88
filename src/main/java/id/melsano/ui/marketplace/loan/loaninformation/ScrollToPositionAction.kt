/*
 * Reacts to a selected navigation position. It shows that entry's title, picks a target
 * y-coordinate for the matching section and posts a ScrollOffsetRunnable on the scroll view. Each
 * section's top comes from its main text view when that view is visible, otherwise from its
 * fallback view. Positions 3 to 5 map to different sections depending on running.viewModel.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.view.View
import o.LoanViewState
import o.ScrollOffsetRunnable

/** Shows the selected navigation title and scrolls to its section. */
class ScrollToPositionAction(
    private val activity: LoanInformationActivity,
    private val running: LoanViewState,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Returns early when no titles were added. A non-empty list still needs the position to be
        // in bounds, or the lookup throws IndexOutOfBoundsException.
        if (activity.listNavigationContent.isEmpty()) return
        val selectedTitle = activity.listNavigationContent[position]
        with(activity.binding.value) {
            selectedItemText.setText(selectedTitle)

            // Only an exact true counts, so null and false take the same layout.
            val isOtherPayorInfo = running.viewModel.value == true

            val paymentTabTop = if (textPaymentMethod.visibility == View.VISIBLE) {
                textPaymentMethod.top
            } else {
                textPaymentFallback.top
            }

            val partnerTabTop = when {
                textPartnerInfo.visibility == View.VISIBLE -> textPartnerInfo.top
                else -> textPartnerFallback.top
            }

            val payorTabTop = if (textPayorInfo.visibility == View.VISIBLE) {
                textPayorInfo.top
            } else {
                textPayorFallback.top
            }

            val defaultConditionTop = if (textDefaultCondition.visibility == View.VISIBLE) {
                textDefaultCondition.top
            } else {
                textDefaultFallback.top
            }

            val collateralTop = if (textCollateralInformation.visibility == View.VISIBLE) {
                textCollateralInformation.top
            } else {
                textCollateralFallback.top
            }

            // With the flag true, 3 maps to partnerTabTop, 4 to payorTabTop and 5 to
            // defaultConditionTop. With the flag false, 3 maps to payorTabTop, 4 to
            // defaultConditionTop and 5 to collateralTop. Any unlisted position yields -1.
            val yPosition = when (position) {
                2 -> paymentTabTop
                4 -> when {
                    isOtherPayorInfo -> payorTabTop
                    else -> defaultConditionTop
                }
                3 -> when {
                    isOtherPayorInfo -> partnerTabTop
                    else -> payorTabTop
                }
                5 -> when {
                    isOtherPayorInfo -> defaultConditionTop
                    else -> collateralTop
                }
                6 -> collateralTop
                0 -> labelOne.top
                1 -> labelFive.top
                else -> -1
            }

            // The scroll is posted rather than run directly, so it runs on a later pass of the
            // view's message queue.
            scrollView.post(ScrollOffsetRunnable(this, yPosition, 0))
        }
    }
}
