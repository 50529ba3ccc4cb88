/*
 * Gson-mapped response holding an addendum list plus document, send-date and signed-date strings,
 * each left null when absent.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class Conventional(
    @SerializedName("addendum")
    val addendum: List<Addendum>?,

    @SerializedName("document")
    val document: String?,

    @SerializedName("sendDate")
    val sendDate: String?,

    @SerializedName("signedDate")
    val signedDate: String?
)
