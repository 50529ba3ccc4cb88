/*
 * Resends the OTP by running a retry scope on the IO dispatcher, then maps the outcome onto live
 * data and counters.
 */
package id.melsano.ui.rdl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import core.ConfirmOtpRdlViewModel
import o.RetryOtpRdlRequest
import o.RetryOtpRdlScope

suspend fun ConfirmOtpRdlViewModel.retryOtp(data: String?) {
    withContext(Dispatchers.IO) {
        // A response sets resendSuccess only when meta status is 200, resets attemptCount so
        // verification gets fresh tries, and adds one to retryCount.
        RetryOtpRdlScope(repository.scope, RetryOtpRdlRequest(data))()
    }.handleResult(
        onSuccess = { },
        onError = {
            // after more than three resends the limit is reported instead of the error
            if (retryCount > 3) {
                retryLimitReached.value = true
            } else {
                errorLiveData.value = it
            }
        },
        onResponse = {
            resendSuccess.value = it.meta?.status == 200
            attemptCount = 0
            retryCount++
        }
    )
}
