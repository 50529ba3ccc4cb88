/*
 * Launches a FAQ fetch in viewModelScope and routes the outcome through processResult to the
 * success or error results.
 */
package id.melsano.ui.help

import androidx.lifecycle.viewModelScope
import common.HelpViewModel
import kotlinx.coroutines.launch

fun HelpViewModel.getFaq() {

    viewModelScope.launch {
        val response = this@getFaq.faqRepository.service.getFaq()
        processResult(
            response,
            {
                // On success, three results are published, and faqResult gets the whole response.
                generalFaqResult.i(it.generalFaq)
                categoryResult.i(it.listCategory)
                faqResult.i(it)
            },
            {
                errorResult.i(it)
            }
        )
    }
}
