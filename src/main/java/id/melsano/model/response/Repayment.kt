/*
 * Holds one repayment row that Gson fills and that can be flattened into a Parcel and rebuilt from
 * it. Each nullable number or Boolean is written as a 0/1 presence flag, followed by the value
 * only when present; strings rely on the Parcel's own null handling. createFromParcel reads the
 * same sequence, so adding, removing or reordering a field means changing both methods the same
 * way.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Repayment(
    @SerializedName("no") val number: Int?,
    @SerializedName("repaymentDueDate") val repaymentDueDate: String?,
    @SerializedName("interestAmount") val interestAmount: Long?,
    @SerializedName("principalAmount") val principalAmount: Long?,
    @SerializedName("repaymentAmount") val repaymentAmount: Long?,
    @SerializedName("taxAmount") val taxAmount: Long?,
    @SerializedName("serviceFee") val serviceFee: Long?,
    @SerializedName("status") val status: String?,
    @SerializedName("isCurrentInstallment") val isCurrentInstallment: Boolean?,
    @SerializedName("repaymentDate") val repaymentDate: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Repayment> {
        override fun createFromParcel(parcel: Parcel): Repayment {
            // Each `readInt() == 0` check takes the flag first and reads the value only when the
            // flag is 1. Any nonzero int turns back into true for isCurrentInstallment. Reading
            // one field out of turn shifts every later field.
            return Repayment(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Repayment?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (number == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(number)
        }

        out.writeString(repaymentDueDate)

        if (interestAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(interestAmount)
        }

        if (principalAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(principalAmount)
        }

        if (repaymentAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(repaymentAmount)
        }

        if (taxAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(taxAmount)
        }

        if (serviceFee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(serviceFee)
        }

        out.writeString(status)

        // Three states fit here: null writes a single 0, false writes 1 then 0, and true writes 1
        // then 1.
        if (isCurrentInstallment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt((if (isCurrentInstallment) 1 else 0))
        }

        out.writeString(repaymentDate)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
