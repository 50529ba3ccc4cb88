/*
 * Gson reads the JSON "danamon" key into a nullable BalanceRdlResponse.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class ListRdlResponse(
    @SerializedName("danamon")
    val danamon: BalanceRdlResponse?
)
