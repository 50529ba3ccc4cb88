/*
 * Opens the filter bottom sheet with the fragment's current filter values. When the sheet returns
 * a result, the code stores the selection model and replaces the fragment's value list with every
 * selected value, flattened out of the returned map. It then restyles the filter chip to show
 * either a count badge or the plain icon, and finally asks the fragment to refresh.
 */
package id.melsano.ui.marketplace.loan.available

import app.AppAnalytics
import app.AvailableMarketplaceBinding
import o.AvailableMarketplaceFragment
import app.FilterBottomSheet
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getFontCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible
import loanfilter.FilterSelection

class FilterClickListener(private val fragment: AvailableMarketplaceFragment) : Function0<Unit> {
    override fun invoke() {
        AppAnalytics.getInstance().moEngageTracking.track("click filter loan listing")
        val diffCallback = fragment.diffCallback.value
        val filterValues = fragment.filterValues
        FilterBottomSheet(diffCallback, filterValues) { filterModel: FilterSelection, filters ->
            fragment.selectedFilter = filterModel
            // Flatten every selected value of every filter group
            val tmpSelectedFilters: MutableList<String> = ArrayList()
            // The map's groups are flattened in iteration order. Example: {A: [x, y], B: [z]}
            // becomes [x, y, z], so the badge reads 3.
            for (entry in filters.entries) {
                for (item in entry.value) {
                    tmpSelectedFilters.add(item)
                }
            }
            // The list is cleared and refilled in place, so the same list object that was handed
            // to the sheet now holds the new values.
            fragment.filterValues.clear()
            fragment.filterValues.addAll(tmpSelectedFilters)
            val isEmpty: Boolean = tmpSelectedFilters.isEmpty()
            val count: Int = tmpSelectedFilters.size
            // With any selected value the chip gets the highlighted background, color and font,
            // hides its icon and shows the count. With none it returns to the default look and
            // icon.
            if (!isEmpty) {
                (fragment.binding!! as AvailableMarketplaceBinding).layoutFilter.setBackgroundResource(2131235386)
                (fragment.binding!! as AvailableMarketplaceBinding).tvFilter.setTextColor(getColorCompat(fragment.requireActivity(), 2131099677))
                (fragment.binding!! as AvailableMarketplaceBinding).tvFilter.setTypeface(getFontCompat(fragment.requireActivity(), 2131296260))
                gone((fragment.binding!! as AvailableMarketplaceBinding).ivFilter)
                visible((fragment.binding!! as AvailableMarketplaceBinding).tvFilterCount)
                (fragment.binding!! as AvailableMarketplaceBinding).tvFilterCount.setText(count.toString())
            } else {
                (fragment.binding!! as AvailableMarketplaceBinding).layoutFilter.setBackgroundResource(2131235430)
                (fragment.binding!! as AvailableMarketplaceBinding).tvFilter.setTextColor(getColorCompat(fragment.requireActivity(), 2131099729))
                (fragment.binding!! as AvailableMarketplaceBinding).tvFilter.setTypeface(getFontCompat(fragment.requireActivity(), 2131296259))
                visible((fragment.binding!! as AvailableMarketplaceBinding).ivFilter)
                gone((fragment.binding!! as AvailableMarketplaceBinding).tvFilterCount)
            }
            // Runs last so the refresh sees the updated selectedFilter and filterValues.
            fragment.refreshUi()
        }.show(fragment.childFragmentManager, AvailableMarketplaceFragment::class.java.simpleName)
    }
}
