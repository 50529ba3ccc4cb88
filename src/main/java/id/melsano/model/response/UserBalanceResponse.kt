/*
 * Carries a nullable Long balance and a nullable ListRdlResponse under rdl.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class UserBalanceResponse(
    @SerializedName("balance")
    val balance: Long?,
    @SerializedName("rdl")
    val rdl: ListRdlResponse?
)
