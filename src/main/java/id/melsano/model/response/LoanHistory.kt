/*
 * Holds a borrower's loan-history figures, which Gson fills from JSON keys, and lets them pass
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the same eight fields in the same order. Only the nullable Double needs an extra presence
 * int; the nullable strings are written directly.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoanHistory(
    @SerializedName("inFundingLoan") val inFundingLoan: String?,
    @SerializedName("activeLoan") val activeLoan: String?,
    @SerializedName("totalLoanAmount") val totalLoanAmount: Double?,
    @SerializedName("totalPaidOffLoan") val totalPaidOffLoan: String?,
    @SerializedName("paidEarlyLoan") val paidEarlyLoan: String?,
    @SerializedName("onTimeRepaymentLoan") val onTimeRepaymentLoan: String?,
    @SerializedName("onTimePercentage") val onTimePercentage: String?,
    @SerializedName("lateRepaymentLoan") val lateRepaymentLoan: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(inFundingLoan)
        out.writeString(activeLoan)
        // Presence flag before the nullable amount
        if (totalLoanAmount == null) {
            // A null amount is written as this single 0 with no double after it. createFromParcel
            // reads this int first to decide whether a double follows.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(totalLoanAmount)
        }
        out.writeString(totalPaidOffLoan)
        out.writeString(paidEarlyLoan)
        out.writeString(onTimeRepaymentLoan)
        out.writeString(onTimePercentage)
        out.writeString(lateRepaymentLoan)
    }

    companion object CREATOR : Parcelable.Creator<LoanHistory> {
        override fun createFromParcel(parcel: Parcel): LoanHistory {
            // The arguments must follow the write order exactly, because a Parcel is read
            // sequentially. Any reordering would shift every later value into the wrong field.
            return LoanHistory(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoanHistory?> {
            return arrayOfNulls(size)
        }
    }
}
