/*
 * Gson model for one page of withdrawal history; the currentPage key binds to page, and every
 * paging count may be null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class HistoryWithdrawResponse (
    @SerializedName("pagingData") val pagingData: List<HistoryWithdrawModel>,
    @SerializedName("currentPage") val page: Int?,
    @SerializedName("totalPage") val totalPage: Int?,
    @SerializedName("totalData") val totalData: Int? )
