/*
 * Marks loading, runs the occupation-information action on the IO dispatcher, then hands the
 * result to handleResponse with matching success and error callbacks.
 */
package id.melsano.ui.rdlbca

import common.SectionMenuBcaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.RdlBcaOccupationInformationAction

class OccupationInformationLoader(
    private val viewModel: SectionMenuBcaViewModel
) {
    suspend fun load() {
        viewModel.isLoading.value = true

        val res = withContext(Dispatchers.IO) {
            // Builds the action with the view model's scope and invokes it at once, returning its
            // result.
            RdlBcaOccupationInformationAction(viewModel.scope)()
        }

        viewModel.handleResponse(
            result = res,
            onSuccess = OccupationInformationSuccess(viewModel),
            onError = OccupationInformationError(viewModel)
        )
    }
}
