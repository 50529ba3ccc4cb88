/*
 * Gson-mapped portfolio loan detail that nests loan information, investment detail,
 * event-of-default and repayment-summary objects. It also carries an initial string and collateral
 * strings, and any missing JSON key stays null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class DetailPortfolioLoan(
    @SerializedName("initial")
    val initial: String?,

    @SerializedName("loanInformation")
    val loanInformation: LoanInformation?,

    @SerializedName("investmentDetail")
    val investmentDetail: InvestmentDetail?,

    @SerializedName("collateralInformation")
    val collateralInformation: List<String>?,

    @SerializedName("eventOfDefault")
    val eventOfDefault: EventOfDefault?,

    @SerializedName("repaymentSummaryStatus")
    val repaymentSummaryStatus: RepaymentSummaryStatus?
)
