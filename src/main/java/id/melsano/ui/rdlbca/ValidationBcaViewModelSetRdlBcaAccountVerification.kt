/*
 * Runs the account verification on the IO dispatcher and passes the result to handleResult, which
 * shows the dialog on success or hides it and stores the error on failure.
 */
package id.melsano.ui.rdlbca

import id.melsano.model.response.BankAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.BaseViewModel2
import o.ValidationViewModel
import o.SetRdlBcaAccountVerificationSuspend
import common.ApiResponse
import common.ApiResult

internal suspend fun ValidationViewModel.setRdlBcaAccountVerification(
    bankAccount: BankAccount
) {
    @Suppress("UNCHECKED_CAST")
    val response = withContext(Dispatchers.IO) {
        // The trailing () invokes the object built from scope and bankAccount, and that call is
        // what performs the request.
        SetRdlBcaAccountVerificationSuspend(scope, bankAccount)()
    } as ApiResult<ApiResponse<Any>>
    BaseViewModel2.handleResult(
        this,
        response,
        onSuccess = {
            showDialog.value = true
        },
        onError = {
            showDialog.value = false
            errorData.value = it
        }
    )
}
