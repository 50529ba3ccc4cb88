/*
 * Holds a borrower's basic profile as Gson parses it from the JSON keys given in SerializedName,
 * and lets it be passed between Android components as a Parcelable. writeToParcel lays the fields
 * out in constructor order, and CREATOR reads them back in that same order, so the two must change
 * together. The two Int fields carry a leading presence flag, while the strings are written
 * directly.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BorrowerInfoBasic(
    @SerializedName("initial")
    val initial: String?,
    @SerializedName("activeLoan")
    val activeLoan: Int?,
    @SerializedName("repaymentPercentage")
    val repaymentPercentage: Int?,
    @SerializedName("establishedYear")
    val establishedYear: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("numOfEmployee")
    val numOfEmployee: String?,
    @SerializedName("officeStatus")
    val officeStatus: String?,
    @SerializedName("industry")
    val industry: String?,
    @SerializedName("desc")
    val desc: String?,
) : Parcelable {

    /**
     * A Parcel has no field names, so any reorder, insertion or removal here must be mirrored in
     * createFromParcel; otherwise every later read shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(initial)
        // Nullable ints are written as a presence flag followed by the value
        if (activeLoan == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, activeLoan = 3 writes 1 then 3, while null writes just 0 and takes one
            // int slot instead of two.
            out.writeInt(activeLoan)
        }
        if (repaymentPercentage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(repaymentPercentage)
        }
        out.writeString(establishedYear)
        out.writeString(location)
        out.writeString(numOfEmployee)
        out.writeString(officeStatus)
        out.writeString(industry)
        out.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BorrowerInfoBasic> {
        override fun createFromParcel(parcel: Parcel): BorrowerInfoBasic {
            return BorrowerInfoBasic(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BorrowerInfoBasic?> {
            return arrayOfNulls(size)
        }
    }
}
