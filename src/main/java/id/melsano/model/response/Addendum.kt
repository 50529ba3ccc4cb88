/*
 * Holds one addendum document entry parsed by Gson, with its name, version, viewed flag and
 * release date, all nullable.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class Addendum(
    @SerializedName("document")
    val document: String?,
    @SerializedName("documentName")
    val documentName: String?,
    @SerializedName("documentVersion")
    val documentVersion: Int?,
    @SerializedName("isViewed")
    val isViewed: Boolean?,
    @SerializedName("releaseDate")
    val releaseDate: String?
)
