/*
 * Holds one entry of a funding history list as parsed by Gson, each field mapped from the JSON key
 * of the same name; every field is nullable, so a key missing from the payload leaves that
 * property null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class FundingHistoryRecap(

	@SerializedName("loanId")
	val loanId: Int?,

	@SerializedName("borrowerInitial")
	val borrowerInitial: String?,

	@SerializedName("loanTenor")
	val loanTenor: LoanTenor?,

	@SerializedName("investmentAmount")
	val investmentAmount: Long?,

	@SerializedName("countdown")
	val countdown: Int?,

	@SerializedName("type")
	val type: String?,

	@SerializedName("loanRisk")
	val loanRisk: String?,

	@SerializedName("loanGrade")
	val loanGrade: String?,

	@SerializedName("loanType")
	val loanType: Int?,

	@SerializedName("loanNumber")
	val loanNumber: String?,

	@SerializedName("ribbon")
	val ribbon: Ribbon?,

	@SerializedName("principalAmount")
	val principalAmount: Long?
)
