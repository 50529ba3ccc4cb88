package common

import com.google.gson.annotations.SerializedName

/** The body of a mutual-fund sell (or tag-loan) request: the transaction the code was sent for, and the code. */
class SellReksadanaRequest(
    @SerializedName("trxId") val trxId: String,
    @SerializedName("otp") val otp: String
)
