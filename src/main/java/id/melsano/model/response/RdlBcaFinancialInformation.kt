/*
 * Holds bank account and income level fields, read from JSON by Gson and passed between Android
 * components as a Parcelable through the CREATOR companion.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RdlBcaFinancialInformation(
    @SerializedName("bankAccountName")
    val bankAccountName: String? = null,

    @SerializedName("bankAccountNumber")
    val bankAccountNumber: String? = null,

    @SerializedName("incomeLevel")
    val incomeLevel: String? = null,

    @SerializedName("incomeLevelId")
    val incomeLevelId: String? = null,

    @SerializedName("incomeLevelName")
    val incomeLevelName: String? = null
) : Parcelable {

    /**
     * The five fields are written as strings in constructor order, and createFromParcel reads them
     * back by position, so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankAccountName)
        parcel.writeString(bankAccountNumber)
        parcel.writeString(incomeLevel)
        parcel.writeString(incomeLevelId)
        parcel.writeString(incomeLevelName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null string written to a Parcel reads back as null from readString, so any field left at
     * its null default survives the round trip.
     */
    companion object CREATOR : Parcelable.Creator<RdlBcaFinancialInformation> {
        override fun createFromParcel(parcel: Parcel): RdlBcaFinancialInformation {
            return RdlBcaFinancialInformation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RdlBcaFinancialInformation?> {
            return arrayOfNulls(size)
        }
    }
}
