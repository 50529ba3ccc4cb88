/*
 * Holds a loan's detail as parsed from JSON by Gson, with one property per JSON key of the same
 * name. The class has no behavior of its own.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each annotation targets the backing Java field, because Gson binds JSON keys to fields by
 * reflection rather than to constructor parameters. Every property except poaUrls is declared
 * nullable, so callers must handle null for those values. Amounts are typed differently:
 * loanAmount and lastFundAmount are Double, invoiceAmount is Long, and the funding limits are Int.
 */
data class LoanDetailResponse(

	@field:SerializedName("akad")
	val akad: List<String>?,

	@field:SerializedName("batasFunding")
	val batasFunding: Int?,

	@field:SerializedName("borrowerDesc")
	val borrowerDesc: String?,

	@field:SerializedName("desc")
	val desc: String?,

	@field:SerializedName("factsheetURI")
	val factsheetURI: String?,

	@field:SerializedName("poaUrls")
	val poaUrls: List<String>,

	@field:SerializedName("industry")
	val industry: String?,

	@field:SerializedName("initial")
	val initial: String?,

	@field:SerializedName("lastFundAmount")
	val lastFundAmount: Double?,

	@field:SerializedName("loanAmount")
	val loanAmount: Double?,

	@field:SerializedName("loanDueDate")
	val loanDueDate: String?,

	@field:SerializedName("loanNumber")
	val loanNumber: String?,

	@field:SerializedName("loanRate")
	val loanRate: String?,

	@field:SerializedName("loanRating")
	val loanRating: String?,

	@field:SerializedName("loanRatingFormatted")
	val loanRatingFormatted: String?,

	@field:SerializedName("loanTenor")
	val loanTenor: LoanTenor?,

	@field:SerializedName("loanTotal")
	val loanTotal: Int?,

	@field:SerializedName("loanType")
	val loanType: Int?,

	@field:SerializedName("maximumFunding")
	val maximumFunding: Int?,

	@field:SerializedName("minimumFunding")
	val minimumFunding: Int?,

	@field:SerializedName("onTimeRepayment")
	val onTimeRepayment: Int?,

	@field:SerializedName("tipe")
	val tipe: String?,

	@field:SerializedName("invoiceAmount")
	val invoiceAmount: Long?,

	@field:SerializedName("collateral")
	val collateral: List<String>?,

	@field:SerializedName("hasServiceFee")
	val hasServiceFee: Boolean?
)
