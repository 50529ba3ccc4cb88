/*
 * Fetches the bank list: raises the loading flag, calls the repository API in the caller's
 * coroutine context, then hands the response to collectResult with the bank-list handlers.
 */
package id.melsano.ui.topup

import common.ConfirmTopUpViewModel

class GetListBankCoroutine(private val viewModel: ConfirmTopUpViewModel) {
    suspend fun run() {
        viewModel.loadingLiveData.value = true
        val response = viewModel.repository.api.getListBank()
        viewModel.run {
            collectResult(
                response,
                GetListBankSuccess(this@GetListBankCoroutine.viewModel),
                GetListBankError(this@GetListBankCoroutine.viewModel)
            )
        }
    }
}
