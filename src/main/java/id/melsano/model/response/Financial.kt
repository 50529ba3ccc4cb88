/*
 * Carries one year of financial figures decoded by Gson and lets them travel through Android
 * Parcels. Each nullable Long goes out as an int presence flag, followed by the value only when it
 * is present. createFromParcel reads back in exactly the order writeToParcel writes, so adding or
 * reordering a field means changing both.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Financial(
    @SerializedName(value = "year")
    val year: String?,
    @SerializedName(value = "sales")
    val sales: Long?,
    @SerializedName(value = "cogs")
    val cogs: Long?,
    @SerializedName(value = "gross")
    val gross: Long?,
    @SerializedName(value = "cashRatio")
    val cashRatio: String?,
    @SerializedName(value = "leverage")
    val leverage: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
        if (sales == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sales)
        }
        if (cogs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cogs)
        }
        if (gross == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(gross)
        }
        parcel.writeString(cashRatio)
        parcel.writeString(leverage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Financial> {
        override fun createFromParcel(parcel: Parcel): Financial {
            val year = parcel.readString()
            // For sales = null and cogs = 5, the parcel holds the int 0, then the int 1, then the
            // long 5. Skipping a flag check would shift every later read.
            val sales = if (parcel.readInt() == 0) null else parcel.readLong()
            val cogs = if (parcel.readInt() == 0) null else parcel.readLong()
            val gross = if (parcel.readInt() == 0) null else parcel.readLong()
            // Kotlin evaluates arguments left to right, so cashRatio is read before leverage,
            // matching the write order.
            return Financial(year, sales, cogs, gross, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Financial?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Financial> = Creator()
    }
}
