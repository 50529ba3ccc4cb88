/*
 * Gson model carrying a borrower initial, loan number and loan status, each a nullable string.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class AdditionalInfo(
    @SerializedName("borrowerInitial")
    val borrowerInitial: String?,
    @SerializedName("loanNumber")
    val loanNumber: String?,
    @SerializedName("loanStatus")
    val loanStatus: String?
)
