/*
 * Gson-mapped pair of nullable text and type strings.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class TransactionSource(
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: String?

)
