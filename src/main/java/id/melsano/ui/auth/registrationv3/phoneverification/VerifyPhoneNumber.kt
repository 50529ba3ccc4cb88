/*
 * Sets loading, verifies the OTP off the calling context, then stores the lender flag or posts the
 * error.
 */
package id.melsano.ui.auth.registrationv3.phoneverification

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.PhoneVerificationViewModel
import common.VerifyOtpRequest as VerifyPhoneOtpRequest

suspend fun PhoneVerificationViewModel.verifyPhoneNumber(verifyPhoneOtpRequest: VerifyPhoneOtpRequest) {
    loading.value = true
    // The API call runs on the IO dispatcher
    val result = withContext(Dispatchers.IO) {
        safeApiCall { apiClient.service.verifyOtp(verifyPhoneOtpRequest) }
    }
    processResult(result, {
        // A null anywhere in the chain, or a non-numeric type, gives false; only a type that
        // parses to 4 gives true.
        isLenderLiveData.value = it.registrationStatus?.lender?.type?.toIntOrNull() == 4
    }, {
        errorLiveData.value = it
    })
}
