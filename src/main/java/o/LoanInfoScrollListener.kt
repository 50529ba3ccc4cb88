/*
 * Keeps the host activity's title naming the section being read as the scroll view moves. On every
 * scroll event it reads the current top of each section heading, or of that section's anchor view
 * when the heading is hidden. It then runs the checks in page order, so each passing check
 * overwrites the one before. The partner flag is fixed at construction, while the payor check asks
 * the activity again on each event.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible

class LoanInfoScrollListener (
    private val binding: LoanInfoBinding,
    private val activity: LoanInfoActivity,
    private val hasPartnerInfo: Boolean
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val scrollBounds = Rect()

        // A hidden heading's own top is not used; the anchor view's top marks where its section
        // starts.
        val yPaymentMethod = if (binding.textPaymentMethod.isVisible) binding.textPaymentMethod.top else binding.paymentMethodAnchor.top
        val yPayorInfo = if (binding.textPayorInfo.isVisible) binding.textPayorInfo.top else binding.payorInfoAnchor.top
        val yDefaultCondition = if (binding.textDefaultCondition.isVisible) binding.textDefaultCondition.top else binding.defaultConditionAnchor.top
        val yPartnerInfo = if (binding.textPartnerInfo.isVisible) binding.textPartnerInfo.top else binding.partnerInfoAnchor.top
        val yCollateralInfo = if (binding.textCollateralInformation.isVisible) binding.textCollateralInformation.top else binding.collateralAnchor.top

        binding.scrollView.getHitRect(scrollBounds)
        // The title shows the last section whose top has been scrolled past
        if (scrollY >= binding.textBorrowerInfo.top) {
            activity.binding.titleView.text = activity.getString(2132019359)
        }
        if (scrollY >= binding.textLoanInfo.top) {
            activity.binding.titleView.text = activity.getString(2132019389)
        }
        if (scrollY >= yPaymentMethod) {
            activity.binding.titleView.text = activity.getString(2132019405)
        }
        if (hasPartnerInfo && scrollY >= yPartnerInfo) {
            activity.binding.titleView.text = activity.getString(2132019395)
        }
        if (activity.hasPayorInfo() && scrollY >= yPayorInfo) {
            activity.binding.titleView.text = activity.getString(2132019415)
        }
        if (scrollY >= yDefaultCondition) {
            activity.binding.titleView.text = activity.getString(2132019368)
        }
        // Example with the partner and payor checks failing: tops of 0, 400, 800 and 1200 for the
        // borrower, loan, payment method and default condition sections, and scrollY 900, pass
        // three checks, so the title ends on the payment-method string.
        if (scrollY >= yCollateralInfo) {
            activity.binding.titleView.text = activity.getString(2132019363)
        }
    }
}
