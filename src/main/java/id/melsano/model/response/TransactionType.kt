/*
 * Gson fills id, text and type from matching JSON keys; each field is nullable.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class TransactionType(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: String?,
)
