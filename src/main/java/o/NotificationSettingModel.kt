package o

import com.google.gson.annotations.SerializedName

/** The user's notification switches, each "Y" (on) or "N" (off). */
data class NotificationSettingModel(
    @SerializedName("notificationEnable") var notificationEnable: String? = null,
    @SerializedName("newLoan") var newLoan: String? = null,
    @SerializedName("newLoanListing") var newLoanListing: String? = null,
    @SerializedName("lateRepayment") var lateRepayment: String? = null,
    @SerializedName("loanCancellation") var loanCancellation: String? = null,
    @SerializedName("receivedPayment") var receivedPayment: String? = null,
    @SerializedName("topUp") var topUp: String? = null,
    @SerializedName("withdrawal") var withdrawal: String? = null,
    @SerializedName("promotion") var promotion: String? = null,
    @SerializedName("newsletter") var newsletter: String? = null
)
