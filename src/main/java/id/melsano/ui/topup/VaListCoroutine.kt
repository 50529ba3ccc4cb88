/*
 * Loads the VA list on the IO dispatcher and passes the response to collectResult with the VA-list
 * handlers; unlike the other requests here, it never sets loadingLiveData.
 */
package id.melsano.ui.topup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.ConfirmTopUpViewModel

class VaListCoroutine(private val viewModel: ConfirmTopUpViewModel) {
    suspend fun run() {
        val response = viewModel.repository.run {
            withContext(Dispatchers.IO) { api.getListVa() }
        }

        viewModel.run {
            collectResult(
                response,
                VaListSuccess(this@VaListCoroutine.viewModel),
                VaListError(this@VaListCoroutine.viewModel)
            )
        }
    }
}
