/*
 * Holds a three-tier occupation code and name set plus position, business field and occupation
 * text. Gson fills it from JSON using the SerializedName keys, and it travels between Android
 * components as a Parcelable. writeToParcel writes all nine fields as strings in constructor
 * order. CREATOR's createFromParcel reads them back by position into the constructor, so the two
 * lists must stay in the same order.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RdlBcaOccupationInformation(
        @field:SerializedName("occupationTier1Code")
        val occupationTier1Code: String? = null,

        @field:SerializedName("occupationTier1Name")
        val occupationTier1Name: String? = null,

        @field:SerializedName("occupationTier2Code")
        val occupationTier2Code: String? = null,

        @field:SerializedName("occupationTier2Name")
        val occupationTier2Name: String? = null,

        @field:SerializedName("occupationTier3Code")
        val occupationTier3Code: String? = null,

        @field:SerializedName("occupationTier3Name")
        val occupationTier3Name: String? = null,

        @field:SerializedName("position")
        var position: String? = null,

        @field:SerializedName("businessField")
        var businessField: String? = null,

        @field:SerializedName("occupation")
        var occupation: String? = null
): Parcelable {
    /**
     * A Parcel stores no field names, so each writeString here pairs by position with one
     * readString in createFromParcel. Adding, removing or reordering a field must be mirrored
     * there, or later values land in the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(occupationTier1Code)
            writeString(occupationTier1Name)
            writeString(occupationTier2Code)
            writeString(occupationTier2Name)
            writeString(occupationTier3Code)
            writeString(occupationTier3Name)
            writeString(position)
            writeString(businessField)
            writeString(occupation)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds because every field is a
     * plain string.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RdlBcaOccupationInformation> = object : Parcelable.Creator<RdlBcaOccupationInformation> {
            override fun createFromParcel(parcel: Parcel) =
                    RdlBcaOccupationInformation(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                    )

            // Parcel uses this when it reads typed arrays, and every slot starts as null.
            override fun newArray(size: Int) = arrayOfNulls<RdlBcaOccupationInformation>(size)
        }
    }
}
