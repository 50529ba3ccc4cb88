/*
 * Stores each received FAQ response on the fragment, replacing the earlier one, without touching
 * any views.
 */
package id.melsano.ui.help

import common.HelpFragment
import id.melsano.model.response.GetFaqResponse

class HelpFaqObserver(private val viewModel: HelpFragment) : (GetFaqResponse) -> Unit {

    override fun invoke(it: GetFaqResponse) {
        viewModel.faqResponse = it
    }
}
