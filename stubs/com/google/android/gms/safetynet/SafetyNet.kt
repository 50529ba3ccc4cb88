// Stand-in for Google Play services' SafetyNet reCAPTCHA client (a Google service that can't be
// had here): the check passes at once with a stand-in token. Called members only.
package com.google.android.gms.safetynet

import android.app.Activity

object SafetyNet {
    @JvmStatic
    fun getClient(activity: Activity) = SafetyNetClient()
}

class SafetyNetClient {
    fun verifyWithRecaptcha(siteKey: String) = RecaptchaTask(SafetyNetApi.RecaptchaTokenResponse("stand-in-recaptcha-token"))
}

class RecaptchaTask(private val response: SafetyNetApi.RecaptchaTokenResponse) {
    fun addOnSuccessListener(listener: (SafetyNetApi.RecaptchaTokenResponse) -> Unit): RecaptchaTask {
        listener(response)
        return this
    }

    fun addOnFailureListener(listener: (Exception) -> Unit): RecaptchaTask = this
}
