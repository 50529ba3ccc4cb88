/*
 * Shows a received list of category strings in the fragment's category list.
 */
package id.melsano.ui.help

import common.HelpFragment
import o.HelpLayoutBinding

class HelpCategoriesObserver(private val viewModel: HelpFragment) : (List<String>) -> Unit {

    override fun invoke(it: List<String>) {
        (viewModel.binding!! as HelpLayoutBinding).categoryList.adapter = viewModel.categoryAdapter.value
        viewModel.categoryAdapter.value.setData(it)
    }
}
