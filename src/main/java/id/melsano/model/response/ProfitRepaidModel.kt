/*
 * Holds one repaid-profit record decoded from JSON through Gson key mappings; each field is
 * nullable, so missing keys leave null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class ProfitRepaidModel(

	@field:SerializedName("borrowerInitial")
	val borrowerInitial: String?,

	@field:SerializedName("loanId")
	val loanId: Int?,

	@field:SerializedName("paymentType")
	val paymentType: String?,

	@field:SerializedName("profit")
	val profit: Int?,

	@field:SerializedName("transactionDate")
	val transactionDate: String?,

	@field:SerializedName("type")
	val type: String?
)
