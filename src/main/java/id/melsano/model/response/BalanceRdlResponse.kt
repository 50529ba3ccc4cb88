/*
 * RDL balance reply: a nullable Long balance and a date string.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class BalanceRdlResponse(
	  @SerializedName("balance")
	  val balance: Long?,
	  @SerializedName("date")
	  val date: String?
)
