/*
 * Describes one funding option decoded from JSON by Gson: its type, id, amount bounds, multiplier
 * and a list of source ints. Any field may be null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class Funding(
    @SerializedName(value = "type") val type: String?,
    @SerializedName(value = "id") val id: Int?,
    @SerializedName(value = "minAmount") val minAmount: Long?,
    @SerializedName(value = "maxAmount") val maxAmount: Long?,
    @SerializedName(value = "amountMultiplier") val amountMultiplier: Long?,
    @SerializedName(value = "source") val source: List<Int>?
)
