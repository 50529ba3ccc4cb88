/*
 * Opens the sort bottom sheet with the fragment's current sort. When the user picks one, it stores
 * the choice on the fragment, restyles the sort chip and asks the fragment to refresh. A pick that
 * differs from a default repaymentFilterMap shows its own label, the highlighted background, color
 * and font, and a drawable on the right. The default shows a fixed string resource in the plain
 * style, with its drawable on the left.
 */
package id.melsano.ui.marketplace.loan.available

import app.AppAnalytics
import app.AvailableMarketplaceBinding
import o.AvailableMarketplaceFragment
import app.SortBottomSheet
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.getFontCompat
import loanfilter.repaymentFilterMap

class SortClickListener(private val fragment: AvailableMarketplaceFragment) : Function0<Unit> {
    override fun invoke() {
        // The event is tracked every time the sheet is opened, before any choice is made.
        AppAnalytics.getInstance().moEngageTracking.track("click sort loan listing")
        val diffCallback = fragment.diffCallback.value
        val selectedSort = fragment.selectedSort
        // The choice is compared with a newly built repaymentFilterMap through that class's
        // equals, and that comparison decides which styling branch runs.
        SortBottomSheet(diffCallback, selectedSort) { selected: repaymentFilterMap ->
            fragment.selectedSort = selected
            // A non-default sort is highlighted and shows its label
            if (selected != repaymentFilterMap()) {
                (fragment.binding!! as AvailableMarketplaceBinding).tvSort.setBackgroundResource(2131235386)
                (fragment.binding!! as AvailableMarketplaceBinding).tvSort.setText(fragment.selectedSort.label)
                (fragment.binding!! as AvailableMarketplaceBinding).tvSort.setTextColor(getColorCompat(fragment.requireActivity(), 2131099677))
                (fragment.binding!! as AvailableMarketplaceBinding).tvSort.setTypeface(getFontCompat(fragment.requireActivity(), 2131296260))
                (fragment.binding!! as AvailableMarketplaceBinding).tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawableCompat(fragment.requireActivity(), 2131234833), null)
            } else {
                (fragment.binding!! as AvailableMarketplaceBinding).tvSort.setBackgroundResource(2131235430)
                (fragment.binding!! as AvailableMarketplaceBinding).tvSort.setText(fragment.getString(2132019694))
                (fragment.binding!! as AvailableMarketplaceBinding).tvSort.setTextColor(getColorCompat(fragment.requireActivity(), 2131099729))
                (fragment.binding!! as AvailableMarketplaceBinding).tvSort.setTypeface(getFontCompat(fragment.requireActivity(), 2131296259))
                (fragment.binding!! as AvailableMarketplaceBinding).tvSort.setCompoundDrawablesWithIntrinsicBounds(getDrawableCompat(fragment.requireActivity(), 2131235175), null, null, null)
            }
            // Called after selectedSort is stored, so the refresh uses the new sort.
            fragment.refreshUi()
        }.show(fragment.childFragmentManager, AvailableMarketplaceFragment::class.java.simpleName)
    }
}
