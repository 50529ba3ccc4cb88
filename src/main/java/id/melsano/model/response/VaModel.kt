/*
 * Gson-parsed name, vaNumber and bin, all nullable strings, so numbers keep their digits.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class VaModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("vaNumber")
    val vaNumber: String?,
    @SerializedName("bin")
    val bin: String?
)
