/*
 * Carries an investment's total, its return, and its source codes with their texts, filled from
 * JSON by Gson, and lets it travel in an Android Parcel. The write order is total, source count
 * and codes, return, then texts. createFromParcel reads them back in exactly that order, so any
 * field change must update both methods.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvestmentDetail(
    @SerializedName("totalInvestment") val totalInvestment: Long?,
    @SerializedName("investmentSource") val investmentSource: List<Int>,
    @SerializedName("investmentReturn") val investmentReturn: Long?,
    @SerializedName("investmentSourceText")
    val investmentSourceText: List<String>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InvestmentDetail> {
        override fun createFromParcel(parcel: Parcel): InvestmentDetail {
            val totalInvestment = if (parcel.readInt() == 0) null else parcel.readLong()
            // The count written first tells how many ints follow. For sources [2, 5] the parcel
            // holds 2, 2, 5.
            val size = parcel.readInt()
            val investmentSource = ArrayList<Int>(size)
            for (i in 0 until size) {
                investmentSource.add(parcel.readInt())
            }
            val investmentReturn = if (parcel.readInt() == 0) null else parcel.readLong()
            // Read last because writeStringList is the final write, and the result is asserted
            // non-null.
            val investmentSourceText = parcel.createStringArrayList()!!
            return InvestmentDetail(totalInvestment, investmentSource, investmentReturn, investmentSourceText)
        }

        override fun newArray(size: Int): Array<InvestmentDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a non-zero marker precedes each present nullable value
        totalInvestment?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        parcel.writeInt(investmentSource.size)
        investmentSource.forEach {
            parcel.writeInt(it)
        }
        investmentReturn?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(investmentSourceText)
    }

    override fun describeContents(): Int = 0
}
