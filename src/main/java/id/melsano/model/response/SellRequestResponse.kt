/*
 * Sell request result with the OTP issue timestamp, its time-to-live and the transaction id.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class SellRequestResponse(

    @SerializedName("otpTimestamp")
    val otpTimestamp: String,

    @SerializedName("otpTtl")
    val otpTtl: Int,

    @SerializedName("trxId")
    val trxId: String

)
