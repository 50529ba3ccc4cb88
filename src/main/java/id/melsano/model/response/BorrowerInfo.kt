/*
 * Aggregates a borrower's basic data, ongoing and paid loans, financial entries and fetch time
 * mapped from JSON by Gson, and parcels them for Android. The Parcel constructor and writeToParcel
 * must mirror each other exactly: each nullable nested object is preceded by a 0 or 1 presence
 * flag, the list by a flag and then its size, and fetchedAt comes last as a plain string.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class BorrowerInfo(
        @SerializedName("basic")
        val basic: BorrowerInfoBasic?,
        @SerializedName("ongoingLoan")
        val ongoingLoan: OngoingLoan?,
        @SerializedName("paidLoan")
        val paidLoan: PaidLoan?,
        @SerializedName("financial")
        val financial: List<Financial>?,
        @SerializedName("fetchedAt")
        val fetchedAt: String?
): Parcelable {
        /**
         * Each readInt consumes one presence flag, and on 1 the matching creator reads the nested
         * object from the current Parcel position. Basic and Financial use their own CREATOR,
         * while the two loan types go through parcelableCreator.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else BorrowerInfoBasic.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<OngoingLoan>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PaidLoan>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else mutableListOf<Financial>().apply {
                        // The size comes before the elements, so flag 1, size 2 is followed by two
                        // Financial records, while flag 1, size 0 reads back as an empty list
                        // rather than null.
                        val size = parcel.readInt()
                        repeat(size) {
                                add(Financial.CREATOR.createFromParcel(parcel))
                        }
                },
                parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                        // Writing 0 for null and 1 before the payload keeps the reader's flag
                        // checks aligned with what follows.
                        if (basic == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                basic.writeToParcel(dest, flags)
                        }

                        if (ongoingLoan == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                ongoingLoan.writeToParcel(dest, flags)
                        }

                        if (paidLoan == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                paidLoan.writeToParcel(dest, flags)
                        }

                        if (financial == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(financial.size)
                                financial.forEach {
                                        it.writeToParcel(dest, flags)
                                }
                        }

                        // Written last, so it is read only after all nested objects have been
                        // consumed.
                        writeString(fetchedAt)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR: Parcelable.Creator<BorrowerInfo> {
                override fun createFromParcel(parcel: Parcel): BorrowerInfo {
                        return BorrowerInfo(parcel)
                }

                override fun newArray(size: Int): Array<BorrowerInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
