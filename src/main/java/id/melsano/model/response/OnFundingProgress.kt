/*
 * Describes one funding item still in progress, as Gson reads it from JSON. Every property is
 * nullable, so a key missing from the payload leaves that property null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName ties one JSON key to one property. loanTenor nests a LoanTenor object, while
 * the other fields hold numbers or strings.
 */
data class OnFundingProgress(
    @SerializedName("borrowerName")
    val borrowerName: String?,
    @SerializedName("countdown")
    val countdown: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("investmentAmount")
    val investmentAmount: Long?,
    @SerializedName("investmentDate")
    val investmentDate: String?,
    @SerializedName("invoiceAmount")
    val invoiceAmount: Long?,
    @SerializedName("loanAmount")
    val loanAmount: Int?,
    @SerializedName("loanId")
    val loanId: Int?,
    @SerializedName("loanNumber")
    val loanNumber: String?,
    @SerializedName("loanRate")
    val loanRate: String?,
    @SerializedName("loanRating")
    val loanRating: String?,
    @SerializedName("loanRatingFormatted")
    val loanRatingFormatted: String?,
    @SerializedName("loanTenor")
    val loanTenor: LoanTenor?,
    @SerializedName("loanType")
    val loanType: Int?,
    @SerializedName("type")
    val type: String?,
)
