/*
 * Carries two optional virtual accounts, cimb and danamon, read from JSON by Gson and written to
 * Android Parcels by hand. writeToParcel and CREATOR.createFromParcel must keep the same order:
 * cimb's flag and data first, then danamon's.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class VirtualAccount(@SerializedName("cimb") val cimb: VAType?,
                          @SerializedName("danamon") val danamon: VAType?) : Parcelable {

    /**
     * A present account is written as 1 followed by its own fields, and a null one as a single 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (cimb == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cimb.writeToParcel(out, flags)
        }
        if (danamon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            danamon.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VirtualAccount> {
        override fun createFromParcel(parcel: Parcel): VirtualAccount {
            // Each account is preceded by a presence flag (0 = null)
            val cimb = if (parcel.readInt() == 0) null else parcelableCreator<VAType>().createFromParcel(parcel)
            // This read is correct only after cimb's fields have been fully read, because the
            // parcel is read in sequence.
            val danamon = if (parcel.readInt() == 0) null else parcelableCreator<VAType>().createFromParcel(parcel)
            return VirtualAccount(cimb, danamon)
        }

        override fun newArray(size: Int): Array<VirtualAccount?> {
            return arrayOfNulls(size)
        }
    }

}
