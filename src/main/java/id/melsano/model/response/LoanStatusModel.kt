/*
 * Holds four funding-state flags and parcels each as one int, in the order they are declared.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable

data class LoanStatusModel(
        val allInfoOpen: Boolean,
        val blockFunding: Boolean,
        val maxFundReached: Boolean,
        val fullFunded: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LoanStatusModel> {
        override fun createFromParcel(parcel: Parcel): LoanStatusModel {
            // Any nonzero int reads as true; these four reads must follow the write order in
            // writeToParcel, or the flags swap meaning.
            return LoanStatusModel(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LoanStatusModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // true becomes 1 and false becomes 0, which matches the nonzero check on read.
        out.writeInt(if (allInfoOpen) 1 else 0)
        out.writeInt(if (blockFunding) 1 else 0)
        out.writeInt(if (maxFundReached) 1 else 0)
        out.writeInt(if (fullFunded) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
