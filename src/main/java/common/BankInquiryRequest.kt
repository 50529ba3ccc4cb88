package common

import com.google.gson.annotations.SerializedName

/** The body of a bank account name inquiry: the bank chosen and the account number typed. */
class BankInquiryRequest(
    @SerializedName("bank") val bank: String? = null,
    @SerializedName("accountNumber") val accountNumber: String? = null
)
