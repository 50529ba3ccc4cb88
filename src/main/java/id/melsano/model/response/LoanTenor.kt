/*
 * Holds a tenor count and unit type from JSON and parcels them as an int followed by a string.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoanTenor(
        @SerializedName("count")
        val count: Int,
        @SerializedName("type")
        val type: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LoanTenor> {
        override fun createFromParcel(parcel: Parcel): LoanTenor {
            // type is non-null, so the read asserts non-null, and a null string at this position
            // throws.
            return LoanTenor(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoanTenor?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(count)
        out.writeString(type)
    }

    override fun describeContents(): Int = 0
}
