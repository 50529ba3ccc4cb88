/*
 * Groups the nested sections of one loan's details, along with collateral action strings and a
 * fetchedAt string, as Gson maps them from JSON keys. Every property is nullable, so callers must
 * handle missing sections.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class LoanInfo(
    @SerializedName("ribbon") val ribbon: LoanRibbon?,
    @SerializedName("basic") val basic: LoanBasic?,
    @SerializedName("repayment") val repayment: LoanRepayment?,
    @SerializedName("payor") val payor: Payor?,
    @SerializedName("partner") val partner: Partner?,
    @SerializedName("defaultCondition") val defaultCondition: DefaultCondition?,
    @SerializedName("collateralActions") val collateralActions: List<String>?,
    @SerializedName("funding") val funding: Funding?,
    @SerializedName("fetchedAt") val fetchedAt: String?
)
