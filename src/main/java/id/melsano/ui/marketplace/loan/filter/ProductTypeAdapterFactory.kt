/*
 * Creates a FilterAdapter with the fragment's diff callback whose selection results go to the
 * fragment under filter index 0.
 */
package id.melsano.ui.marketplace.loan.filter

import common.BottomSheetFilter
import common.FilterAdapter

class ProductTypeAdapterFactory(private val fragment: BottomSheetFilter) : () -> FilterAdapter {
    override fun invoke(): FilterAdapter = FilterAdapter(fragment.diffCallback) {
        fragment.setFilter(0, it)
    }
}
