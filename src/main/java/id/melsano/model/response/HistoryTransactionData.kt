/*
 * Gson model for one transaction history entry, plus a month-and-year label derived from its date.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName
import id.melsano.core.utils.convertDate

data class HistoryTransactionData (

    @SerializedName("amount")
    val amount: Amount,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("transactionDate")
    val transactionDate: String?,
    @SerializedName("transactionSource")
    val transactionSource: TransactionSource,
    @SerializedName("transactionType")
    val transactionType: TransactionType,
    @SerializedName("status")
    val status: String?,
    @SerializedName("additionalInfo")
    val additionalInfo: AdditionalInfo?
    ) {

    /**
     * Recomputed on every access by passing transactionDate to convertDate, which takes a
     * yyyy-MM-dd HH:mm:ss timestamp and produces a full month name followed by the year.
     */
    val formattedDate: String
        get() = transactionDate.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM yyyy")

}
