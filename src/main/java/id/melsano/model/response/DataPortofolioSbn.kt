/*
 * Gson-mapped SBN portfolio entry that is also moved through Android Parcels by hand-written code.
 * writeToParcel emits the fields in a fixed order, and Creator.createFromParcel reads them back in
 * that same order. Adding or reordering a field therefore means changing both sides together.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataPortofolioSbn(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("nominal")
    val nominal: Int?,

    @SerializedName("redeemDate")
    val redeemDate: String?,

    @SerializedName("status")
    val status: String?
) : Parcelable {
    class Creator : Parcelable.Creator<DataPortofolioSbn> {
        override fun createFromParcel(parcel: Parcel): DataPortofolioSbn {
            // Each nullable Int is preceded by a presence flag
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val nominal = if (parcel.readInt() != 0) parcel.readInt() else null
            return DataPortofolioSbn(id, nominal, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DataPortofolioSbn?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataPortofolioSbn> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a null id and a nominal of 500 write the ints 0, 1, 500, followed by the two
        // strings.
        parcel.writeInt(id?.let { 1 } ?: 0)
        id?.let { parcel.writeInt(it) }
        parcel.writeInt(nominal?.let { 1 } ?: 0)
        nominal?.let { parcel.writeInt(it) }
        parcel.writeString(redeemDate)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }
}
