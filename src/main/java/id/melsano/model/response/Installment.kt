/*
 * Carries one installment's index, amount and due date, filled from JSON by Gson, and lets it
 * travel in an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order: idx and then amount, each behind an int marker, and then dueDate.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Installment(
    @SerializedName("idx") val idx: Int?,
    @SerializedName("amount") val amount: Long?,
    @SerializedName("dueDate") val dueDate: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Installment> {
        override fun createFromParcel(parcel: Parcel): Installment {
            // A non-zero marker means a value follows. For idx = 3 the parcel holds 1, 3, while a
            // null idx holds only 0 and no value is read.
            val idx = if(parcel.readInt() != 0) parcel.readInt() else null
            val amount = if(parcel.readInt() != 0) parcel.readLong() else null
            val dueDate = parcel.readString()
            return Installment(idx, amount, dueDate)
        }

        override fun newArray(size: Int): Array<Installment?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a non-zero marker precedes each present nullable value
        idx?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        amount?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(dueDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
