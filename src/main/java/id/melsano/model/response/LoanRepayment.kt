/*
 * Holds a loan repayment plan that Gson maps from JSON and that can be passed as a Parcelable.
 * Every field is nullable, so writeToParcel puts an int flag before each value: 0 for null, 1 for
 * present. createFromParcel reads those flags in the same field order.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoanRepayment(
    @SerializedName("method")
    val method: Int?,
    @SerializedName("principalAmount")
    val principalAmount: Long?,
    @SerializedName("interest")
    val interest: Long?,
    @SerializedName("totalAmount")
    val totalAmount: Long?,
    @SerializedName("installments")
    val installments: List<Installment>?,
    @SerializedName("minReturn")
    val minReturn: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LoanRepayment> {
        override fun createFromParcel(parcel: Parcel): LoanRepayment {
            // Each argument reads its flag first and reads the value only when the flag is
            // nonzero, so a null field uses up just one int.
            return LoanRepayment(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else mutableListOf<Installment>().apply {
                    // The count written before the list sets how many Installment records are read
                    // back, so an empty list comes back as an empty non-null list.
                    repeat(parcel.readInt()) { add(Installment.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LoanRepayment?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (method == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(method)
        }

        if (principalAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(principalAmount)
        }

        if (interest == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(interest)
        }

        if (totalAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(totalAmount)
        }

        if (installments == null) out.writeInt(0) else {
            out.writeInt(1)
            // The size is written before the elements so that the reader knows where the list ends
            // and the minReturn flag starts.
            out.writeInt(installments.size)
            installments.forEach { it.writeToParcel(out, flags) }
        }

        if (minReturn == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(minReturn)
        }
    }

    override fun describeContents(): Int = 0
}
