/*
 * Holds one entry of a paged maturity list as read by Gson. Each property is bound to the JSON key
 * in its SerializedName annotation, and the nested LoanTenor and Ribbon objects are parsed the
 * same way.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/**
 * loanRate, loanGrade, loanDueDate and paymentMethod are the only non-nullable properties. Rate
 * and due date stay raw strings, so any parsing or formatting is left to callers.
 */
data class NearestMaturity(
    @SerializedName("countdown")
    val countdown: Int?,
    @SerializedName("investmentAmount")
    val investmentAmount: Long?,
    @SerializedName("loanId")
    val loanId: Int?,
    @SerializedName("loanNumber")
    val loanNumber: String?,
    @SerializedName("loanType")
    val loanType: Int?,
    @SerializedName("type")
    val type: String?,

    @SerializedName("loanRate")
    val loanRate: String,
    @SerializedName("loanGrade")
    val loanGrade: String,
    @SerializedName("loanDueDate")
    val loanDueDate: String,
    @SerializedName("loanTenor")
    val loanTenor: LoanTenor?,
    @SerializedName("borrowerInitial")
    val borrowerInitial: String?,
    @SerializedName("industry")
    val industry: String?,
    @SerializedName("principalAmount")
    val principalAmount: Long?,
    @SerializedName("interestAmount")
    val interestAmount: Long?,
    @SerializedName("paymentMethod")
    val paymentMethod: String,
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("ribbon")
    val ribbon: Ribbon?

)
