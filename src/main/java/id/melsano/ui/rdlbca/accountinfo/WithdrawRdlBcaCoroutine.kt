/*
 * Sends a WithdrawRdlBcaRequest through the owner's service on the IO dispatcher, then passes the
 * response to BaseViewModel2.handleResult with callbacks that update the owner.
 */
package id.melsano.ui.rdlbca.accountinfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.network.WithdrawRdlBcaRequest

import common.BaseResponse
import o.BaseViewModel2
import retrofit2.Response
import common.RdlBcaAccountViewModel

class WithdrawRdlBcaCoroutine(
    private val owner: RdlBcaAccountViewModel,
    private val request: WithdrawRdlBcaRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The server answers the withdrawal with its message.
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO) { owner.service.withdrawRdlBca(request) } as Response<BaseResponse<String>>
        // The cast fixes the body as a BaseResponse of String, the type
        // WithdrawRdlBcaSuccessLambda accepts.
        val onSuccess = WithdrawRdlBcaSuccessLambda(owner)
        BaseViewModel2.handleResult(owner, result, onSuccess, WithdrawRdlBcaErrorLambda(owner))
    }
}
