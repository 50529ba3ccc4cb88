/*
 * Holds a borrower's detailed business and online-seller profile as Gson fills it from the JSON
 * keys given in SerializedName, and carries it across Android components as a Parcelable.
 * writeToParcel writes all thirteen fields in constructor order, and CREATOR reads them back by
 * position in the same order. Adding or moving a property therefore means editing the constructor,
 * the writer and the reader together. Every field may be null, including the category list.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BorrowerInformation(
    @SerializedName("industryType")
    val industryType: String?,
    @SerializedName("yearStart")
    val yearStart: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("numberOfEmployees")
    val numberOfEmployees: String?,
    @SerializedName("managementNarration")
    val managementNarration: String?,
    @SerializedName("officeStatus")
    val officeStatus: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("initial")
    val initial: String?,
    @SerializedName("yearOfEstablishment")
    val yearOfEstablishment: String?,
    @SerializedName("sellerProductCategory")
    val sellerProductCategory: List<String>?,
    @SerializedName("sellerRating")
    val sellerRating: String?,
    @SerializedName("ecommercePartnerName")
    val ecommercePartnerName: String?,
    @SerializedName("activeSellingSince")
    val activeSellingSince: String?,
) : Parcelable {

    /**
     * There are no numeric fields here, so no presence flags are needed; writeString and
     * readString carry null strings on their own.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(industryType)
        out.writeString(yearStart)
        out.writeString(location)
        out.writeString(numberOfEmployees)
        out.writeString(managementNarration)
        out.writeString(officeStatus)
        out.writeString(description)
        out.writeString(initial)
        out.writeString(yearOfEstablishment)
        // writeStringList records the list length before its items and writes -1 for a null list,
        // so a null category list survives the round trip.
        out.writeStringList(sellerProductCategory)
        out.writeString(sellerRating)
        out.writeString(ecommercePartnerName)
        out.writeString(activeSellingSince)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BorrowerInformation> {
        override fun createFromParcel(parcel: Parcel): BorrowerInformation {
            return BorrowerInformation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BorrowerInformation?> {
            return arrayOfNulls(size)
        }
    }
}
