package common

import com.google.gson.annotations.SerializedName

/** The answer to a funding from, or a balance check of, a fund account (RDL): the SMS code sent for it, to be confirmed. */
data class RdlResponse(
    @SerializedName("otpMetaData")
    val otpMetaData: String? = null,
    @SerializedName("otpExpireTime")
    val otpExpireTime: Int? = null
)
