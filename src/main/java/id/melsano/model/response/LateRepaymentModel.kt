/*
 * Describes one late repayment entry that Gson parses from JSON. Each property is nullable, so any
 * key missing from the payload comes through as null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/**
 * investmentAmount is a Double here, while the item responses hold their amounts as Long.
 */
data class LateRepaymentModel(
    @SerializedName("borrowerInitial")
    val borrowerInitial: String?,

    @SerializedName("countdown")
    val countdown: Int?,

    @SerializedName("investmentAmount")
    val investmentAmount: Double?,

    @SerializedName("loanId")
    val loanId: Int?,


    @SerializedName("type")
    val type: String?,

    @SerializedName("loanNumber")
    val loanNumber: String?,

    @SerializedName("loanRisk")
    val loanRisk: String?,

    @SerializedName("loanType")
    val loanType: Int?,

    @SerializedName("loanGrade")
    val loanGrade: String?,
)
