/*
 * Gson maps one JSON entry onto these fields. Every field is nullable, so an absent key stays
 * null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class PaidItemResponse(
    @SerializedName("year") val year: Int?,
    @SerializedName("amount") val amount: Long?,
    @SerializedName("status") val status: String?,
    @SerializedName("lateCount") val lateCount: Int?
)
