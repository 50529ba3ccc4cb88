/*
 * Gson fills an instance from JSON, and the Parcelable side lets it be written to an Android
 * Parcel and rebuilt from one. writeToParcel and Creator.createFromParcel use a single field
 * order, the declaration order, so both must change together. Nullable numbers and productType
 * carry a presence flag ahead of their value.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PortofolioReksadana(
    @SerializedName("availableAmount")
    val availableAmount: String?,
    @SerializedName("cost")
    val cost: String?,
    @SerializedName("gainLoss")
    val gainLoss: Double?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("marketValue")
    val marketValue: Double?,
    @SerializedName("minBalance")
    val minBalance: Int?,
    @SerializedName("minimumSell")
    val minimumSell: Int?,
    @SerializedName("navAsOf")
    val navAsOf: String?,
    @SerializedName("navValue")
    val navValue: Double?,
    @SerializedName("productImg")
    val productImg: String?,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("totalUnits")
    val totalUnits: Double?,
    @SerializedName("productType")
    val productType: ProductModel?
) : Parcelable {

    /**
     * Strings go straight to writeString, which accepts null. Each nullable number is preceded by
     * an int flag: gainLoss = 2.5 writes 1 then 2.5, and a null gainLoss writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(availableAmount)
        out.writeString(cost)
        gainLoss?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(id)
        marketValue?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: run {
            out.writeInt(0)
        }
        minBalance?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        minimumSell?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(navAsOf)
        navValue?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(productImg)
        // productName is non-null, so it is written without a flag, and the reader asserts it with
        // !!.
        out.writeString(productName)
        totalUnits?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: run {
            out.writeInt(0)
        }
        // A present productType writes its own fields inline after the flag, so its layout must
        // match what ProductModel.CREATOR reads.
        productType?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PortofolioReksadana> {
        override fun createFromParcel(parcel: Parcel): PortofolioReksadana {
            // Reads happen in exactly the write order, checking each flag before reading a number.
            // One skipped or reordered read shifts every later field.
            return PortofolioReksadana(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else ProductModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PortofolioReksadana?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortofolioReksadana> = Creator()
    }
}
