/*
 * Pairs a required formatted amount string with an optional plain numeric value.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("formatted")
    val formatted: String,
    @SerializedName("plain")
    val plain: Double?
)
