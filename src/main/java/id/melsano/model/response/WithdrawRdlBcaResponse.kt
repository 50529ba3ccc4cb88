/*
 * Carries a BCA withdrawal result, made of the bank info plus amount and fee strings, from JSON
 * via Gson and across Android Parcels. Fields are written and read in one fixed order: bankInfo,
 * withdrawalAmount, withdrawalFee, nettWithdrawalFeeAmount.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class WithdrawRdlBcaResponse(
        @SerializedName("bankInfo")
        val bankInfo: BankBcaInfo,

        @SerializedName("withdrawalAmount")
        val withdrawalAmount: String?,

        @SerializedName("withdrawalFee")
        val withdrawalFee: String?,

        @SerializedName("nettWithdrawalFeeAmount")
        val nettWithdrawalFeeAmount: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // bankInfo is non-null, so it has no presence flag; its fields go first and are read back
        // without a check.
        bankInfo.writeToParcel(out, flags)
        // writeString accepts null, so the optional strings need no flag of their own.
        out.writeString(withdrawalAmount)
        out.writeString(withdrawalFee)
        out.writeString(nettWithdrawalFeeAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawRdlBcaResponse> {
        override fun createFromParcel(parcel: Parcel): WithdrawRdlBcaResponse {
            // Each readString picks up the string written at the same position.
            return WithdrawRdlBcaResponse(parcelableCreator<BankBcaInfo>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<WithdrawRdlBcaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
