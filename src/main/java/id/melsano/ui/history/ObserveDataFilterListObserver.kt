/*
 * Appends incoming filter items to the fragment's list, binds that list to the filter adapter,
 * and, when automatic selection is on, scrolls to and selects the item named "RDL BCA".
 */
package id.melsano.ui.history

import app.FilterItem
import app.HistoryTransactionFragment

class ObserveDataFilterListObserver(
    private val fragment: HistoryTransactionFragment
) : Function1<MutableList<FilterItem>, Unit> {

    override fun invoke(data: MutableList<FilterItem>) {
        with(fragment) {

            // Items are appended, not replaced, so items from earlier calls stay in filterItems.
            for (x in data) filterItems.add(x)

            with(binding) {
                filterAdapter.value.setData(filterItems)
                rvFilter.adapter = filterAdapter.value

                filterItems.find {
                    it.name == "RDL BCA"
                }?.also {
                    // find returns the first match and indexOf gives its position in the same
                    // list; with no match nothing is scrolled or selected.
                    val position = filterItems.indexOf(it)

                    if (autoSelectRdl) {
                        rvFilter.scrollToPosition(position)
                        // A new unselected item with the same name is passed with the found
                        // position.
                        selectFilter(FilterItem("RDL BCA", false), position)
                    }
                }
            }
        }
    }

}
