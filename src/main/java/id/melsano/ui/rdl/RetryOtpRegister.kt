/*
 * Resends the OTP by registering again, sharing the resend counters with retryOtp.
 */
package id.melsano.ui.rdl

import app.network.RegisterRdlRequest

import core.ConfirmOtpRdlViewModel

suspend fun ConfirmOtpRdlViewModel.retryOtpRegister(registerRdlRequest: RegisterRdlRequest) {
    // A success message equal to the fixed registration text sets resendSuccess; any success
    // resets attemptCount and bumps retryCount.
    repository.api.registerRdl(registerRdlRequest).handleMessage(
        onSuccess = {
            resendSuccess.value = it == "Data sukses didaftarkan!"
            attemptCount = 0
            retryCount++
        },
        onError = {
            if (retryCount > 3) {
                retryLimitReached.value = true
            } else {
                errorLiveData.value = it
            }
        }
    )
}
