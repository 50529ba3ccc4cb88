/*
 * Gson-mapped pair of an id and a message that is also Parcelable, with a presence flag standing
 * in for a null id.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegistrationStatusBca(
    @SerializedName("id") val id : Int?,
    @SerializedName("message") val message : String?
):Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // presence flag: 0 for null, otherwise 1 followed by the value
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // The message comes after the id block, so a reader must consume the flag and any id
        // first.
        out.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationStatusBca> {
        override fun createFromParcel(parcel: Parcel): RegistrationStatusBca {
            // The flag is read first: flag 1 followed by 42 gives id 42, while flag 0 gives null
            // and leaves the next read for the message.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            return RegistrationStatusBca(id, parcel.readString())
        }

        override fun newArray(size: Int): Array<RegistrationStatusBca?> {
            return arrayOfNulls(size)
        }
    }

}
