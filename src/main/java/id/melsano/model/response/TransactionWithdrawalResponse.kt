/*
 * Holds a withdrawal's BankInfo, amount and fee as parsed by Gson; Parcelable, so it can travel
 * inside a Bundle or Intent.
 */
package id.melsano.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionWithdrawalResponse(
    @SerializedName("bankInfo")
    val bankInfo: BankInfo?,
    @SerializedName("withdrawalAmount")
    val withdrawalAmount: Long,
    @SerializedName("withdrawalFee")
    val withdrawalFee: Int
) : Parcelable
