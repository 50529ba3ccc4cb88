/*
 * Holds a statement summary parsed from JSON by Gson and lets it be passed between Android
 * components as a Parcel. Gson fills the fields by their serialized names, writeToParcel flattens
 * them into a parcel, and CREATOR rebuilds an equal object by reading the same values back. Each
 * nullable field is stored as an int flag (0 for null, 1 for present), followed by the value only
 * when present. The writer and reader must therefore visit the fields in the same order and with
 * the same types.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so the parcel format has to carry a null for each field separately. The
 * nine amounts and the timestamp are Long, and the four counts are Int.
 */
data class StatementResponse(
    @SerializedName("cashInHand")
    val cashInHand: Long?,
    @SerializedName("totalInFundingInvestment")
    val totalInFundingInvestment: Long?,
    @SerializedName("totalActiveInvestment")
    val totalActiveInvestment: Long?,
    @SerializedName("totalLateInvestment")
    val totalLateInvestment: Long?,
    @SerializedName("totalNonLateInvestment")
    val totalNonLateInvestment: Long?,
    @SerializedName("accountTotal")
    val accountTotal: Long?,
    @SerializedName("cumulativeInterest")
    val cumulativeInterest: Long?,
    @SerializedName("cumulativePrincipal")
    val cumulativePrincipal: Long?,
    @SerializedName("cumulativeWithdrawal")
    val cumulativeWithdrawal: Long?,
    @SerializedName("countInFundingInvestment")
    val countInFundingInvestment: Int?,
    @SerializedName("countLateInvestment")
    val countLateInvestment: Int?,
    @SerializedName("countNonLateInvestment")
    val countNonLateInvestment: Int?,
    @SerializedName("countPaidInvestment")
    val countPaidInvestment: Int?,
    @SerializedName("cacheTimestamp")
    val cacheTimestamp: Long?
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fourteen fields in constructor order. The flags argument is not used here.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null field writes only the 0 flag and no value, so it takes four bytes. A present Long
        // takes twelve: a 4-byte flag plus an 8-byte value.
        if (cashInHand == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(cashInHand)
        }
        if (totalInFundingInvestment == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(totalInFundingInvestment)
        }
        if (totalActiveInvestment == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(totalActiveInvestment)
        }
        if (totalLateInvestment == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(totalLateInvestment)
        }
        if (totalNonLateInvestment == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(totalNonLateInvestment)
        }
        if (accountTotal == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(accountTotal)
        }
        if (cumulativeInterest == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(cumulativeInterest)
        }
        if (cumulativePrincipal == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(cumulativePrincipal)
        }
        if (cumulativeWithdrawal == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(cumulativeWithdrawal)
        }
        // From here the counts use writeInt, so createFromParcel must use readInt for them too.
        // Reading a Long here would consume the wrong bytes and misalign every later field.
        if (countInFundingInvestment == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(countInFundingInvestment)
        }
        if (countLateInvestment == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(countLateInvestment)
        }
        if (countNonLateInvestment == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(countNonLateInvestment)
        }
        if (countPaidInvestment == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(countPaidInvestment)
        }
        // The timestamp is written last, after the counts, and goes back to Long.
        if (cacheTimestamp == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(cacheTimestamp)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR = object: Parcelable.Creator<StatementResponse> {
            // Reads the flag-value pairs in exactly the order writeToParcel wrote them. For
            // example, a parcel starting 1, 5000L, 0 gives cashInHand 5000 and
            // totalInFundingInvestment null.
            override fun createFromParcel(parcel: Parcel): StatementResponse {
                // Any flag other than 0 counts as present, so a value must follow it.
                val cashInHand = if (parcel.readInt() == 0) null else parcel.readLong()
                val totalInFundingInvestment = if (parcel.readInt() == 0) null else parcel.readLong()
                val totalActiveInvestment = if (parcel.readInt() == 0) null else parcel.readLong()
                val totalLateInvestment = if (parcel.readInt() == 0) null else parcel.readLong()
                val totalNonLateInvestment = if (parcel.readInt() == 0) null else parcel.readLong()
                val accountTotal = if (parcel.readInt() == 0) null else parcel.readLong()
                val cumulativeInterest = if (parcel.readInt() == 0) null else parcel.readLong()
                val cumulativePrincipal = if (parcel.readInt() == 0) null else parcel.readLong()
                val cumulativeWithdrawal = if (parcel.readInt() == 0) null else parcel.readLong()
                val countInFundingInvestment = if (parcel.readInt() == 0) null else parcel.readInt()
                val countLateInvestment = if (parcel.readInt() == 0) null else parcel.readInt()
                val countNonLateInvestment = if (parcel.readInt() == 0) null else parcel.readInt()
                val countPaidInvestment = if (parcel.readInt() == 0) null else parcel.readInt()
                val cacheTimestamp = if (parcel.readInt() == 0) null else parcel.readLong()
                // The arguments are positional, so they must follow the constructor's declaration
                // order.
                return StatementResponse(
                    cashInHand,
                    totalInFundingInvestment,
                    totalActiveInvestment,
                    totalLateInvestment,
                    totalNonLateInvestment,
                    accountTotal,
                    cumulativeInterest,
                    cumulativePrincipal,
                    cumulativeWithdrawal,
                    countInFundingInvestment,
                    countLateInvestment,
                    countNonLateInvestment,
                    countPaidInvestment,
                    cacheTimestamp
                )
            }

            // Returns an array of nulls for the framework to fill when it unparcels a typed array.
            override fun newArray(size: Int): Array<StatementResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
