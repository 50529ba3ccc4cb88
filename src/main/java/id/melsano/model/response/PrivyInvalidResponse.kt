/*
 * Holds an identity-document rejection result read from JSON by Gson and passes it between Android
 * components as a Parcelable. The secondary constructor and writeToParcel must keep the same field
 * order, with a 0/1 flag before each nullable FileSupport value or list.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrivyInvalidResponse(
    @SerializedName("fileSupport")
    val fileSupport: List<FileSupport>?,
    @SerializedName("ktp")
    val ktp: FileSupport?,
    @SerializedName("rejectReason")
    val rejectReason: String?,
    @SerializedName("selfie")
    val selfie: FileSupport?,
    @SerializedName("signatoryData")
    val signatoryData: String?
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { FileSupport.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else FileSupport.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else FileSupport.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    /**
     * Gives 1 for each document present; fileSupport entries are matched by category 0 to 3, so a
     * null list gives 0 for those four. Example: ktp set with fileSupport [category 1] gives ktp
     * 1, sim 1, others 0.
     */
    val trackingData
        get() = arrayOf(
            "invalid privy ktp" to (if (ktp != null) 1 else 0),
            "invalid privy selfie" to (if (selfie != null) 1 else 0),
            "invalid privy kk" to (if (fileSupport?.any { it.category == 0 } ?: false) 1 else 0),
            "invalid privy sim" to (if (fileSupport?.any { it.category == 1 } ?: false) 1 else 0),
            "invalid privy passport" to (if (fileSupport?.any { it.category == 2 } ?: false) 1 else 0),
            "invalid privy file support" to (if (fileSupport?.any { it.category == 3 } ?: false) 1 else 0),
        )

    /**
     * Strings take no presence flag, since writeString stores null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fileSupport?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Items are written inline with no class name, so the constructor reads each back
            // through FileSupport.CREATOR.
            it.forEach { fileSupport ->
                fileSupport.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        ktp?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(rejectReason)
        selfie?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(signatoryData)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<PrivyInvalidResponse> {
        override fun createFromParcel(parcel: Parcel): PrivyInvalidResponse {
            return PrivyInvalidResponse(parcel)
        }

        override fun newArray(size: Int): Array<PrivyInvalidResponse?> {
            return arrayOfNulls(size)
        }
    }
}
