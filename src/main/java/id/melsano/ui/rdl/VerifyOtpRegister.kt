/*
 * Verifies the registration OTP with an account block on the IO dispatcher and posts a success
 * flag, the error or the limit.
 */
package id.melsano.ui.rdl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import core.ConfirmOtpRdlViewModel
import common.VerifyAccountRequest
import o.AccountVerifyBlock

suspend fun ConfirmOtpRdlViewModel.verifyOtpRegister(verifyOtpRegisterRdlRequest: VerifyAccountRequest) {
    withContext(Dispatchers.IO) {
        AccountVerifyBlock(repository.scope, verifyOtpRegisterRdlRequest)()
    }.handleMessage(
        onSuccess = {
            registerResultLiveData.value = it == "Data sukses didaftarkan!"
        },
        onError = {
            if (attemptCount >= 2) {
                // Each limit hit adds to retryCount, which the resend paths check against 3;
                // attemptCount stays, so later failures hit the limit again.
                retryCount++
                verifyLimitReached.value = true
            } else {
                attemptCount++
                errorLiveData.value = it
            }
        }
    )
}
