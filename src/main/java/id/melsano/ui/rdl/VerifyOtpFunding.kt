/*
 * Verifies a funding OTP with a block run on the IO dispatcher and posts the result, the error or
 * the limit flag.
 */
package id.melsano.ui.rdl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import core.ConfirmOtpRdlViewModel
import o.VerifyOtpRdlRequest
import o.FundingVerifyBlock

suspend fun ConfirmOtpRdlViewModel.verifyOtpFunding(verifyOtpRdlRequest: VerifyOtpRdlRequest) {
    withContext(Dispatchers.IO) {
        FundingVerifyBlock(repository.scope, verifyOtpRdlRequest)()
    }.handleResult(
        onSuccess = {
            fundingResult.value = it
        },
        onError = {
            if (attemptCount >= 2) {
                // attemptCount is left unchanged here, so later failures keep raising the limit
                // until a resend resets it to 0.
                retryCount++
                verifyLimitReached.value = true
            } else {
                attemptCount++
                errorLiveData.value = it
            }
        }
    )
}
