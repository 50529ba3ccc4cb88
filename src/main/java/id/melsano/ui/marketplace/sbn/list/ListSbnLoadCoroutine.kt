/*
 * Loads the SBN list from sbnRepository and hands the result to bindColumn, with
 * ListSbnListHandler for the list and ListSbnItemHandler for errors. The scope argument is not
 * read by the body.
 */
package id.melsano.ui.marketplace.sbn.list

import common.ApiCallBlock
import o.GetListSbnCoroutine
import common.ListSbnViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListSbnLoadCoroutine(
    private val viewModel: ListSbnViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Inside run, apiRequestScope resolves on sbnRepository, so GetListSbnCoroutine uses the
        // repository's own request scope.
        val sbnColumn = viewModel.sbnRepository.run {
            // The list request runs on Dispatchers.IO rather than the caller's context.
            withContext(Dispatchers.IO, ApiCallBlock(GetListSbnCoroutine(apiRequestScope)))
        }

        viewModel.bindColumn(sbnColumn, ListSbnListHandler(viewModel), ListSbnItemHandler(viewModel))
    }
}
