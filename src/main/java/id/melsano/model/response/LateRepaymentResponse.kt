/*
 * Gson model for one page of late-repayment items; JSON currentPage fills the property named page,
 * and all counts are nullable.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class LateRepaymentResponse(
    @SerializedName("pagingData")
    val pagingData: List<LateRepaymentModel>,

    @SerializedName("currentPage")
    val page: Int?,

    @SerializedName("totalPage")
    val totalPage: Int?,

    @SerializedName("totalData")
    val totalData: Int?
)
