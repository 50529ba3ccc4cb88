/*
 * Verifies the OTP with a guarded API call on the IO dispatcher and posts the outcome.
 */
package id.melsano.ui.rdl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import core.ConfirmOtpRdlViewModel
import o.VerifyOtpRdlRequest
import core.safeApiCall

suspend fun ConfirmOtpRdlViewModel.verifyOtp(verifyOtpRdlRequest: VerifyOtpRdlRequest) {
    withContext(Dispatchers.IO) {
        safeApiCall { repository.api.verifyInquiryBalanceRdl(verifyOtpRdlRequest) }
    }.handleResult(
        onSuccess = {
            verifyOtpResult.value = it
        },
        onError = {
            // the third failed attempt reports the limit and starts counting again
            if (attemptCount >= 2) {
                // Failures at attemptCount 0 and 1 post the error and raise it to 1 and 2; at 2
                // the count goes back to 0.
                attemptCount = 0
                verifyLimitReached.value = true
            } else {
                attemptCount++
                errorLiveData.value = it
            }
        }
    )
}
