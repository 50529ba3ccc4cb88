/*
 * Holds a payor record filled by Gson from matching JSON keys, and all six fields are nullable
 * strings.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class Payor (
    @SerializedName("name") val name: String?,
    @SerializedName("establishedYear") val establishedYear: String?,
    @SerializedName("classification") val classification: String?,
    @SerializedName("risk") val risk: String?,
    @SerializedName("industry") val industry: String?,
    @SerializedName("desc") val desc: String?
)
