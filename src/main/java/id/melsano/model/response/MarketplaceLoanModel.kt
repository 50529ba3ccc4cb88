package id.melsano.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One loan of the marketplace list (MarketplaceLoanResponse.pagingData). isChecked and isClickable
 * are screen state for the compare list, not sent by the backend. Screens hand it on in intents.
 */
@Parcelize
data class MarketplaceLoanModel(
    @SerializedName("detailId")
    val detailId: Int?,
    @SerializedName("borrowerName")
    val borrowerName: String?,
    @SerializedName("borrowerIndustry")
    val borrowerIndustry: String?,
    @SerializedName("paymentType")
    val paymentType: Int?,
    @SerializedName("loanAmount")
    val loanAmount: Double?,
    @SerializedName("loanAmountInvested")
    val loanAmountInvested: Double?,
    @SerializedName("availableFundingAmount")
    val availableFundingAmount: Double?,
    @SerializedName("lenderInvestAmount")
    val lenderInvestAmount: Double?,
    @SerializedName("loanDueDate")
    val loanDueDate: String?,
    @SerializedName("remainingListingDay")
    val remainingListingDay: Int?,
    @SerializedName("loanTenor")
    val loanTenor: LoanTenor?,
    @SerializedName("ratePA")
    val ratePA: Double?,
    @SerializedName("loanGrade")
    val loanGrade: String?,
    @SerializedName("loanProductType")
    val loanProductType: String?,
    @SerializedName("isMicroProductiveLoan")
    val isMicroProductiveLoan: Boolean,
    @SerializedName("ribbon")
    val ribbon: Ribbon,
    @SerializedName("loanType")
    val loanType: String? = null,
    @SerializedName("minFundingAmount")
    val minFundingAmount: Double = 0.0,
    @SerializedName("maxFundingAmount")
    val maxFundingAmount: Double = 0.0,
    var isChecked: Boolean = false,
    var isClickable: Boolean = true
) : Parcelable {
    /** The loan's properties as tracking event attributes. */
    val loanDetailAttribute: Array<Pair<String, Any?>>
        get() = arrayOf(
            "loan grade" to loanGrade.orEmpty(),
            "loan tenor" to "${loanTenor?.count ?: 0} ${loanTenor?.type.orEmpty()}",
            "loan interest" to (ratePA ?: 0.0),
            "loan amount" to (loanAmount ?: 0.0)
        )

    /** The tracking attributes of a loan picked for comparison. */
    val loanDetailComparedAttribute: Array<Pair<String, Any?>>
        get() = arrayOf<Pair<String, Any?>>("initial borrower" to borrowerName.orEmpty(), "loan product" to loanProductType.orEmpty()) +
            loanDetailAttribute
}
