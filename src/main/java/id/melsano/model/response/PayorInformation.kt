/*
 * Carries payor details, including a nullable invoice amount, between Android components as a
 * Parcelable. writeToParcel writes the five leading strings, then an int flag, then the amount
 * only when it is present, then three trailing strings. createFromParcel must read exactly that
 * sequence, so both methods share one field order.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayorInformation (
    @SerializedName("name") val name: String?,
    @SerializedName("yearStart") val yearStart: String?,
    @SerializedName("industry") val industry: String?,
    @SerializedName("classification") val classification: String?,
    @SerializedName("riskIndustry") val riskIndustry: String?,
    @SerializedName("invoiceAmount") val invoiceAmount: Double?,
    @SerializedName("invoiceInformation") val invoiceInformation: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("description") val description: String?
):Parcelable {

    /**
     * A new field needs a matching read at the same position in createFromParcel, or every later
     * value is read from the wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(yearStart)
        parcel.writeString(industry)
        parcel.writeString(classification)
        parcel.writeString(riskIndustry)
        // presence flag (0 = null, 1 = value follows) before the amount
        if (invoiceAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(invoiceAmount)
        }
        parcel.writeString(invoiceInformation)
        parcel.writeString(desc)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayorInformation> {
        override fun createFromParcel(parcel: Parcel): PayorInformation {
            val name = parcel.readString()
            val yearStart = parcel.readString()
            val industry = parcel.readString()
            val classification = parcel.readString()
            val riskIndustry = parcel.readString()
            // Reads the flag first. A 0 gives null and reads no double, and any other value reads
            // the amount, so flag 1 followed by 250.0 gives 250.0.
            val invoiceAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            // The last three readString calls run as arguments in order, filling
            // invoiceInformation, desc and description as they were written after the amount.
            return PayorInformation(
                name,
                yearStart,
                industry,
                classification,
                riskIndustry,
                invoiceAmount,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayorInformation?> {
            return arrayOfNulls(size)
        }
    }
}
