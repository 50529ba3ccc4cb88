package id.melsano.ui.rdlbca.accountinfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.network.WithdrawRdlBcaRequest

import common.ApiCallLambda
import common.ApiResult
import id.melsano.core.base.BaseViewModel
import common.RdlBcaAccountViewModel
import o.WithdrawBcaLambda

class WithdrawRdlBcaCoroutine(
    private val owner: RdlBcaAccountViewModel,
    private val request: WithdrawRdlBcaRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = this.owner.repository
        val result = withContext(
            Dispatchers.write,
            ApiCallLambda(WithdrawBcaLambda(repository.service, request, null), null)
                as suspend CoroutineScope.() -> Any?
        ) as ApiResult
        val onSuccess = WithdrawRdlBcaSuccessLambda(owner)
        BaseViewModel.handleResult(owner, result, onSuccess, WithdrawRdlBcaErrorLambda(owner))
    }
}
