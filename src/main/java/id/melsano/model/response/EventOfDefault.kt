/*
 * Gson-mapped model of three nullable strings and a nullable string list that can also be written
 * to a Parcel and rebuilt from it. writeToParcel and CREATOR use the same field order, so any
 * change to one must be mirrored in the other.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * defaultTerm falls back to the literal text defaultTerm only when a Kotlin caller omits it.
 * createFromParcel always passes the read value, null included.
 */
data class EventOfDefault(
        @field:SerializedName("defaultTerm")
        val defaultTerm: String? = "defaultTerm",

        @field:SerializedName("collectionEffort")
        val collectionEffort: String?,

        @field:SerializedName("recoveryProcedures")
        val recoveryProcedures: List<String>?,

        @field:SerializedName("personalGuarantorNarration")
        val personalGuarantorNarration: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, wtf: Int) {
        out.writeString(defaultTerm)
        out.writeString(collectionEffort)
        // writeStringList records a length before the items, so a null list comes back from
        // createStringArrayList as null.
        out.writeStringList(recoveryProcedures)
        out.writeString(personalGuarantorNarration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventOfDefault> = object : Parcelable.Creator<EventOfDefault> {
            override fun createFromParcel(pIn: Parcel): EventOfDefault = EventOfDefault(
                    pIn.readString(),
                    pIn.readString(),
                    pIn.createStringArrayList(),
                    pIn.readString()
            )

            override fun newArray(size: Int): Array<EventOfDefault?> = arrayOfNulls(size)
        }
    }
}
