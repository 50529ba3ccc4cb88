/*
 * Registration details read by Gson, all fields nullable.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/**
 * details is typed Any?, so Gson fills it with whatever JSON shape arrives, such as maps or lists.
 */
@Suppress("unused")
data class SbnRegistration(

    @SerializedName("custodian")
    val custodian: String?,

    @SerializedName("details")
    val details: Any?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("isTradableInvestor")
    val isTradableInvestor: Boolean?

)
