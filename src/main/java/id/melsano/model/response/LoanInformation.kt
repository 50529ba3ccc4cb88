/*
 * Holds one loan listing record, filled from JSON through Gson's SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor reads them back in exactly that order, so the two must change
 * together. Nullable numbers and the nested LoanTenor are preceded by an int presence flag, while
 * strings go through Parcel's own null-aware writeString and readString. CREATOR is the entry
 * point the platform calls to rebuild instances.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LoanInformation(
    @SerializedName("availableFundingAmount") val availableFundingAmount: Double,
    @SerializedName("desc") val desc: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("facilityType") val facilityType: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("lastFundAmount") val lastFundAmount: Double,
    @SerializedName("loanAmount") val loanAmount: Double,
    @SerializedName("loanNumber") val loanNumber: String?,
    @SerializedName("loanRate") val loanRate: String?,
    @SerializedName("loanRating") val loanRating: String?,
    @SerializedName("loanRatingFormatted") val loanRatingFormatted: String?,
    @SerializedName("loanTenor") val loanTenor: LoanTenor?,
    @SerializedName("maximumFunding") val maximumFunding: Int?,
    @SerializedName("minimumFunding") val minimumFunding: Int?,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("remainingListingDay") val remainingListingDay: Int?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("loanDueDate") val loanDueDate: String?,
    @SerializedName("loanType") val loanType: Int?,
    @SerializedName("subLoanType") val subLoanType: Int?,
    @SerializedName("totalInvestAmount") val totalInvestAmount: Double?,
    @SerializedName("tipe") val tipe: String?,
    @SerializedName("loanRisk") val loanRisk: String?,
    @SerializedName("loanProductType") val loanProductType: String?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else LoanTenor.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
    /**
     * The write order is the wire layout. Inserting, removing or reordering a write without the
     * matching change in the Parcel constructor shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Non-nullable doubles are written without a flag, and the constructor reads them as plain
        // doubles in the same slots.
        parcel.writeDouble(availableFundingAmount)
        parcel.writeString(desc)
        parcel.writeString(endDate)
        parcel.writeString(facilityType)
        // Presence flag pattern: id = 42 writes 1 then 42, while null writes only 0. The reader
        // checks the flag before it reads a value, so a null adds no value slot.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeDouble(lastFundAmount)
        parcel.writeDouble(loanAmount)
        parcel.writeString(loanNumber)
        parcel.writeString(loanRate)
        parcel.writeString(loanRating)
        parcel.writeString(loanRatingFormatted)
        // LoanTenor writes its own fields inline after the flag, and LoanTenor.CREATOR reads them
        // back from that point, so its layout must also match its own reader.
        if (loanTenor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loanTenor.writeToParcel(parcel, flags)
        }
        if (maximumFunding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maximumFunding)
        }
        if (minimumFunding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimumFunding)
        }
        parcel.writeString(paymentMethod)
        if (remainingListingDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainingListingDay)
        }
        // startDate and loanDueDate are written back to back, matching the two consecutive
        // readString calls between the remainingListingDay and loanType reads.
        parcel.writeString(startDate)
        parcel.writeString(loanDueDate)
        if (loanType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(loanType)
        }
        if (subLoanType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subLoanType)
        }
        // The nullable Double uses the same flag but a double value slot, which matches the
        // readDouble after the flag check in the constructor.
        if (totalInvestAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalInvestAmount)
        }
        // These three strings close the layout. A new field can go here only if the constructor
        // also reads it last.
        parcel.writeString(tipe)
        parcel.writeString(loanRisk)
        parcel.writeString(loanProductType)
    }

    /**
     * Returns 0 because only plain values and strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it is exposed as the static CREATOR field that
     * Parcelable unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<LoanInformation> {
        override fun createFromParcel(parcel: Parcel): LoanInformation {
            return LoanInformation(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<LoanInformation?> {
            return arrayOfNulls(size)
        }
    }
}
