/*
 * Gson model pairing a nullable NAV value with its nullable as-of string.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class LatestNAV(
    @SerializedName("navAsOf")
    val navAsOf: String?,
    @SerializedName("navValue")
    val navValue: Double?
)
