package common

import com.google.gson.annotations.SerializedName

/** The body of a fund account (RDL) verification: the SMS code typed for the registration it answers. */
data class VerifyAccountRequest(
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("registrationId")
    val registrationId: String?
)
