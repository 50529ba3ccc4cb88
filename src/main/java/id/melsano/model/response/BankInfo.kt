/*
 * Carries nullable bank account fields that Gson maps from JSON, and passes them between Android
 * components as a Parcelable.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BankInfo(
        @SerializedName("accountName")
        val accountName: String?,
        @SerializedName("accountNumber")
        val accountNumber: String?,
        @SerializedName("bankName")
        val bankName: String?
): Parcelable {
        /**
         * Reads the three strings in the same order writeToParcel writes them, so reordering
         * either side would swap the fields on the other.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                        writeString(accountName)
                        writeString(accountNumber)
                        writeString(bankName)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Named CREATOR so the Android framework finds it when it rebuilds BankInfo from a Parcel.
         */
        companion object CREATOR: Parcelable.Creator<BankInfo> {
                override fun createFromParcel(parcel: Parcel): BankInfo = BankInfo(parcel)
                override fun newArray(size: Int): Array<BankInfo?> = arrayOfNulls(size)
        }
}
