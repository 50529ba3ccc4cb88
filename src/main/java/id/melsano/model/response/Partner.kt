/*
 * Holds a partner record filled by Gson from the JSON keys of the same names, and any field can be
 * null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class Partner (
    @SerializedName("desc") val desc: String?,
    @SerializedName("employee") val employee: String?,
    @SerializedName("establishedYear") val establishedYear: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("name") val name: String?
)
