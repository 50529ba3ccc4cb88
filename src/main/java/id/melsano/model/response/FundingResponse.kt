/*
 * Holds one funding record parsed by Gson and lets it pass between Android components as a
 * Parcelable. writeToParcel emits fields in declaration order and the nested Creator reads them
 * back in that same order, so the two must change together.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class FundingResponse(

    @SerializedName("borrowerName")
    val borrowerName: String?,

    @SerializedName("investAmount")
    val investAmount: Int?,

    @SerializedName("investDate")
    val investDate: String?,

    @SerializedName("investId")
    val investId: String?,

    @SerializedName("investTime")
    val investTime: String?,

    @SerializedName("loanRate")
    val loanRate: String?,

    @SerializedName("loanTenor")
    val loanTenor: LoanTenor?,

    @SerializedName("loanType")
    val loanType: String?,

    @SerializedName("receipt")
    val receipt: Receipt?

) : Parcelable {

    /**
     * Strings go in directly because writeString accepts null; only the Int and nested objects
     * need a presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(borrowerName)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (investAmount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(investAmount)
        }
        out.writeString(investDate)
        out.writeString(investId)
        out.writeString(investTime)
        out.writeString(loanRate)
        if (loanTenor == null) out.writeInt(0)
        else {
            out.writeInt(1)
            loanTenor.writeToParcel(out, flags)
        }
        out.writeString(loanType)
        if (receipt == null) out.writeInt(0)
        else {
            out.writeInt(1)
            receipt.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FundingResponse> {
        /**
         * Arguments evaluate left to right, so each presence flag is read just before the value it
         * guards: a flag of 1 then 500 gives investAmount 500, while a flag of 0 reads no value.
         */
        override fun createFromParcel(parcel: Parcel): FundingResponse =
            FundingResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LoanTenor.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<Receipt>().createFromParcel(parcel) else null
            )

        override fun newArray(size: Int): Array<FundingResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundingResponse> = Creator()
    }
}
