/*
 * Gson model for one page of transaction history; the JSON keys pagingData and currentPage bind to
 * data and page, and additionalData is declared non-null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class HistoryTransactionResponse (
    @SerializedName("pagingData") val data: List<HistoryTransactionData>,
    @SerializedName("hasNextPage") val hasNextPage: Boolean,
    @SerializedName("currentPage") val page: Int?,
    @SerializedName("totalData") val totalData: Int?,
    @SerializedName("totalPage") val totalPage: Int,
    @SerializedName("additionalData") val additionalData : AdditionalData
)
