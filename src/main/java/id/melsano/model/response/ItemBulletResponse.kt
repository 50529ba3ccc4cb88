/*
 * Holds one bullet-type loan item that Gson fills from the JSON keys named in the annotations.
 * Every field is nullable, so a key missing from the payload leaves null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class ItemBulletResponse(
    @SerializedName("idx") val idx: Int?,
    @SerializedName("amount") val amount: Long?,
    @SerializedName("status") val status: String?,
    @SerializedName("lateCount") val lateCount: Int?,
    @SerializedName("grade") val grade: String?,
    @SerializedName("rate") val rate: Int?,
    @SerializedName("payorName") val payorName: String?,
    @SerializedName("dueDate") val dueDate: String?
)
