/*
 * Holds the single transaction id Gson reads from the trxId key.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class RequestTagLoanResponse(

    @SerializedName("trxId")
    val trxId: String

)
