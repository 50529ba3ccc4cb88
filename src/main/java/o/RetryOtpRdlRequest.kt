package o

import com.google.gson.annotations.SerializedName

/** A new OTP for a fund account (RDL) action. */
data class RetryOtpRdlRequest(
    @SerializedName("otpMetaData")
    val otpMetaData: String?
)
