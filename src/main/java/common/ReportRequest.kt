package common

import com.google.gson.annotations.SerializedName

/** A transaction history report: its source, date range and transaction types. */
data class ReportRequest(
    @SerializedName("source")
    val source: String,
    @SerializedName("dateFrom")
    val dateFrom: String,
    @SerializedName("dateTo")
    val dateTo: String,
    @SerializedName("transactionTypeId")
    val transactionTypeId: List<Int>?
)
