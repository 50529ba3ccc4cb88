/*
 * Marks loading, runs the personal-information action on the IO dispatcher, then hands the result
 * to handleResponse with matching success and error callbacks.
 */
package id.melsano.ui.rdlbca

import common.SectionMenuBcaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.RdlBcaPersonalInformationAction

class PersonalInformationLoader(
    private val viewModel: SectionMenuBcaViewModel
) {
    suspend fun load() {
        viewModel.isLoading.value = true

        val response = withContext(Dispatchers.IO) {
            // Builds the action with the view model's scope and invokes it at once, returning its
            // result.
            RdlBcaPersonalInformationAction(viewModel.scope)()
        }

        viewModel.handleResponse(
            result = response,
            onSuccess = PersonalInformationSuccess(viewModel),
            onError = PersonalInformationError(viewModel)
        )
    }
}
