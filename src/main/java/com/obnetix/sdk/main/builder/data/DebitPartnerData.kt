/*
 * Parcelable carrier for a debit amount and two optional text fields. writeToParcel and Creator
 * must use the same field order (long, string, string), or the fields will be read back
 * misaligned.
 */
package com.obnetix.sdk.main.builder.data

import android.os.Parcel
import android.os.Parcelable

data class DebitPartnerData (
    val amount: Long,
    val additionalInfo: String? = null,
    val accountStatementInfo: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebitPartnerData> = Creator()
    }

    class Creator : Parcelable.Creator<DebitPartnerData> {
        override fun createFromParcel(parcel: Parcel): DebitPartnerData {
            // The read order must match writeToParcel: amount first, then additionalInfo, then
            // accountStatementInfo.
            return DebitPartnerData(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DebitPartnerData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(amount)
        out.writeString(additionalInfo)
        out.writeString(accountStatementInfo)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }
}
