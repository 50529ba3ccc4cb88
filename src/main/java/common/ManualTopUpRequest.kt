package common

import com.google.gson.annotations.SerializedName

/** A manual top-up: the bank and virtual account paid into, the transfer proof and the amount. */
data class ManualTopUpRequest(
    @SerializedName("bankId")
    val bankId: Any?,
    @SerializedName("ossUri")
    val ossUri: String?,
    @SerializedName("bin")
    val bin: Any?,
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("vaNumber")
    val vaNumber: Any?
)
