/*
 * Adapts a SafetyNet reCAPTCHA token response into a plain String callback by handing its token
 * result to onSuccess.
 */
package id.melsano.utils

import com.google.android.gms.safetynet.SafetyNetApi

class CaptchaTokenCallback(
    private val onSuccess: (String) -> Unit
) : (SafetyNetApi.RecaptchaTokenResponse) -> Unit {
    override fun invoke(p1: SafetyNetApi.RecaptchaTokenResponse) {
        onSuccess.invoke(p1.tokenResult)
    }
}
