/*
 * Gson model for repayment history; the paid list may be null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class HistoryRepaymentResponse (
    @SerializedName("paid") val paid: List<PaidItemResponse>?
)
