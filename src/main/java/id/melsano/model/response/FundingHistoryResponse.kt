/*
 * Gson-parsed page of funding history: its recap entries plus the current page number and total
 * item and page counts.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class FundingHistoryResponse(
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("pagingData")
    val pagingData: List<FundingHistoryRecap>,
    @SerializedName("totalData")
    val totalData: Int?,
    @SerializedName("totalPage")
    val totalPage: Int?
)
