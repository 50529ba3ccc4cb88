/*
 * Gson request body for a forgotten password: the e-mail and the captcha token.
 */
package o

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("tokenCaptcha")
    val tokenCaptcha: String
)
