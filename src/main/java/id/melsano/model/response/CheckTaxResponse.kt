/*
 * Holds the start and end dates of a tax check, made Parcelable by hand so the pair can travel in
 * an Intent or Bundle.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckTaxResponse(
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?
) : Parcelable {

    /**
     * Writes startDate then endDate, and createFromParcel reads them back in the same order, so
     * the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework finds this object by the name CREATOR when it rebuilds the class from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CheckTaxResponse> {
        override fun createFromParcel(parcel: Parcel): CheckTaxResponse {
            return CheckTaxResponse(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CheckTaxResponse?> {
            return arrayOfNulls(size)
        }
    }

}
