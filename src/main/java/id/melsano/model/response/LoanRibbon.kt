/*
 * Holds a ribbon's type and text from JSON and parcels them as two strings, written and read in
 * the same order.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoanRibbon(
        @SerializedName("type")
        val type: String?,
        @SerializedName("text")
        val text: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LoanRibbon> {
        override fun createFromParcel(parcel: Parcel): LoanRibbon {
            return LoanRibbon(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LoanRibbon?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString and readString both allow null, so neither field needs a presence flag.
        out.writeString(type)
        out.writeString(text)
    }

    override fun describeContents(): Int = 0
}
