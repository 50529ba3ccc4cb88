/*
 * Holds one product record that Gson fills from the JSON keys named in the SerializedName
 * annotations, and lets it pass between Android components as a Parcel. A Parcel carries no field
 * names, so writeToParcel and CREATOR.createFromParcel must handle the fields in the same order
 * and with the same encoding.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReksadanaModel(
    @SerializedName("id") val id: String?,
    @SerializedName("lastYearPerformanceHistory") val lastYearPerformanceHistory: String?,
    @SerializedName("minimumBuy") val minimumBuy: Int?,
    @SerializedName("productImg") val productImg: String?,
    @SerializedName("productName") val productName: String,
    @SerializedName("productType") val productType: ProductModel?,
    @SerializedName("riskLevel") val riskLevel: ProductModel?,
    @SerializedName("totalAsset") val totalAsset: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReksadanaModel> {
        override fun createFromParcel(parcel: Parcel): ReksadanaModel {
            // Reads in exactly the order writeToParcel wrote. A nullable Int or a nested model
            // comes after a 0/1 presence flag, so a null minimumBuy takes one int and a value of
            // 50000 takes two (1, then 50000).
            return ReksadanaModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ProductModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProductModel.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReksadanaModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(lastYearPerformanceHistory)
        if (minimumBuy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minimumBuy)
        }
        out.writeString(productImg)
        // productName is non-null, so the read side asserts it with !! and must stay at this same
        // position.
        out.writeString(productName)
        if (productType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested model writes its own fields inline after the flag, so ProductModel's read
            // and write order must match each other too.
            productType.writeToParcel(out, flags)
        }
        if (riskLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            riskLevel.writeToParcel(out, flags)
        }
        out.writeString(totalAsset)
    }

    override fun describeContents(): Int = 0
}
