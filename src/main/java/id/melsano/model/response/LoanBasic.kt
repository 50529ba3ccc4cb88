/*
 * Holds one loan's summary as Gson parses it: funding amounts, remaining funding days, number,
 * grade, annual rate, product type, tenor, due date and description.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every SerializedName key matches its property name exactly, and every field is declared
 * nullable.
 */
data class LoanBasic(
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("investedAmount")
    val investedAmount: Long?,
    @SerializedName("availableAmount")
    val availableAmount: Long?,
    @SerializedName("remainingFundingDay")
    val remainingFundingDay: Int?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("grade")
    val grade: String?,
    @SerializedName("ratePA")
    val ratePA: Int?,
    @SerializedName("productType")
    val productType: ProductType?,
    @SerializedName("tenor")
    val tenor:Tenor?,
    @SerializedName("dueDate")
    val dueDate: String?,
    @SerializedName("desc")
    val desc: String?
)
