/*
 * Holds a category, tooltip text and URL decoded from JSON by Gson, and lets them pass between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order: category flag and value, then tooltip, then url. Otherwise every later
 * read is shifted.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FileSupport(
    @SerializedName(value = "category") val category: Int?,
    @SerializedName(value = "tooltipText") val tooltipText: String?,
    @SerializedName(value = "url") var url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing category, 1 is followed by its value
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category)
        }
        parcel.writeString(tooltipText)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FileSupport> {
        override fun createFromParcel(parcel: Parcel): FileSupport {
            // The flag is read first, and the int is read only after a nonzero flag. A null
            // category therefore takes up one int in the parcel, not two.
            val category = if (parcel.readInt() == 0) null else parcel.readInt()
            return FileSupport(category, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FileSupport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileSupport> = Creator()
    }
}
