package app

import com.google.gson.annotations.SerializedName

/** Body of the log-in call: the credential is the stored fingerprint credential, empty for a password log-in. */
data class LoginRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("device") val device: String,
    @SerializedName("os") val os: String,
    @SerializedName("credential") val credential: String,
)
