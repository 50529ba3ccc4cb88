/*
 * Carries partner details read by Gson and passes them between Android components as a Parcelable.
 * writeToParcel writes the five strings in declaration order, and CREATOR reads them back in that
 * same order to rebuild the object.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PartnerInformation (
    @SerializedName("yearStart") val yearStart: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("numberOfEmployeer") val numberOfEmployeer: String?,
    @SerializedName("numberOfBorrower") val numberOfBorrower: String?,
    @SerializedName("desc") val desc: String?
) : Parcelable {

    /**
     * Any change to this order must also be made in createFromParcel, because the strings are read
     * back by position and not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(yearStart)
        parcel.writeString(location)
        parcel.writeString(numberOfEmployeer)
        parcel.writeString(numberOfBorrower)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerInformation> {
        /**
         * Reads five strings in the constructor's argument order, and a null that was written
         * comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): PartnerInformation {
            return PartnerInformation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PartnerInformation?> {
            return arrayOfNulls(size)
        }
    }
}
