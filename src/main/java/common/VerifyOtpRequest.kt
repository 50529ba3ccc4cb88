package common

import com.google.gson.annotations.SerializedName

/** The OTP the user typed, with the meta data of the OTP it answers. */
data class VerifyOtpRequest(
    @SerializedName("otpMetaData")
    val otpMetaData: String?,
    @SerializedName("otp")
    val otp: String?
)
