/*
 * Gson model holding a bank account name and a nullable validity flag.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class BankAccountResponse(
	  @SerializedName("bankAccountName")
	  val bankAccountName: String?,
	  @SerializedName("validAccount")
	  val validAccount: Boolean?
)
