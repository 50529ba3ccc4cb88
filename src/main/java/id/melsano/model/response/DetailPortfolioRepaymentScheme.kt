/*
 * Gson-mapped holder of POA URL strings and an optional repayment scheme, made Parcelable by hand.
 * writeToParcel writes the string list and a presence int, then hands off to RepaymentScheme's own
 * writer. Creator reads in the same order, using the parcelize creator for RepaymentScheme, so
 * both sides must change together.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class DetailPortfolioRepaymentScheme(
    @SerializedName("poaUrls")
    val poaUrls: List<String>?,

    @SerializedName("repaymentScheme")
    val repaymentScheme: RepaymentScheme?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(poaUrls)
        val repaymentScheme = this.repaymentScheme
        // Presence flag followed by the nested scheme
        if (repaymentScheme == null) {
            parcel.writeInt(0)
            // Returning here keeps a null scheme to a single 0 int, which is all the reader
            // consumes.
            return
        }
        parcel.writeInt(1)
        repaymentScheme.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DetailPortfolioRepaymentScheme> {
        override fun createFromParcel(parcel: Parcel): DetailPortfolioRepaymentScheme {
            val list = parcel.createStringArrayList()
            val scheme = if (parcel.readInt() == 0) null else parcelableCreator<RepaymentScheme>().createFromParcel(parcel)
            return DetailPortfolioRepaymentScheme(list, scheme)
        }

        override fun newArray(size: Int): Array<DetailPortfolioRepaymentScheme?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailPortfolioRepaymentScheme> = Creator()
    }
}
