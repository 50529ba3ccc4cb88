package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A mutual fund's product type or risk level: its name and the text shown for it. */
data class ProductModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("text")
    val text: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductModel> {
        override fun createFromParcel(parcel: Parcel): ProductModel = ProductModel(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ProductModel?> = arrayOfNulls(size)
    }
}
