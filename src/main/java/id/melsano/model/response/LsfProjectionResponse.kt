/*
 * Holds six nullable projection figures, three Int and three Double, and lets Android parcel them.
 * writeToParcel writes each field in declaration order as a presence flag, 0 for null or 1
 * followed by the value. Creator.createFromParcel reads flags and values back in that same order,
 * which must also match the constructor order.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LsfProjectionResponse(
    @SerializedName("investAmount")
    val investAmount: Int?,
    @SerializedName("profitProjection")
    val profitProjection: Int?,
    @SerializedName("lsfProjection")
    val lsfProjection: Int?,
    @SerializedName("profitNettProjection")
    val profitNettProjection: Double?,
    @SerializedName("returnNettProjection")
    val returnNettProjection: Double?,
    @SerializedName("taxProjection")
    val taxProjection: Double?
) : Parcelable {

    /**
     * Example: investAmount 5000 with every other field null writes 1, 5000, then five 0 flags,
     * and reading yields 5000 and five nulls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (investAmount==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(investAmount)
        }
        if (profitProjection==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(profitProjection)
        }
        if (lsfProjection==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(lsfProjection)
        }

        // The Double blocks follow the three Int blocks; reordering any block here without
        // changing createFromParcel shifts every later read.
        if (profitNettProjection==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(profitNettProjection)
        }

        if (returnNettProjection==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(returnNettProjection)
        }

        if (taxProjection==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(taxProjection)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LsfProjectionResponse> {
        override fun createFromParcel(parcel: Parcel): LsfProjectionResponse {
            // Each value is preceded by a presence flag written in writeToParcel
            return LsfProjectionResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),

                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<LsfProjectionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which the Android framework looks up
         * by name when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LsfProjectionResponse> = Creator()
    }


}
