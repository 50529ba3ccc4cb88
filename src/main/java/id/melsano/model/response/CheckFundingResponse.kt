/*
 * Holds one funding record that Gson decodes, with the date and time in separate strings and the
 * tenor as a nested LoanTenorFundingResponse.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so any key missing from the JSON stays null and callers must check each
 * value.
 */
data class CheckFundingResponse(
    @SerializedName("investId")
    val investId: String?,
    @SerializedName("investDate")
    val investDate: String?,
    @SerializedName("investTime")
    val investTime: String?,
    @SerializedName("investAmount")
    val investAmount: Long?,
    @SerializedName("borrowerName")
    val borrowerName: String?,
    @SerializedName("loanRate")
    val loanRate: Double?,
    @SerializedName("loanType")
    val loanType: String?,
    @SerializedName("loanTenor")
    val loanTenor: LoanTenorFundingResponse?,
    @SerializedName("loanNumber")
    val loanNumber: String?,
    @SerializedName("status")
    val status: String?
)
