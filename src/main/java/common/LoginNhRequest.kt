package common

import com.google.gson.annotations.SerializedName

/** The body of a login: the credential is the stored fingerprint credential, empty for a password log-in. */
data class LoginNhRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("device") val device: String,
    @SerializedName("os") val os: String,
    @SerializedName("credential") val credential: String,
)
