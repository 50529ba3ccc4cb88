/*
 * Holds the personal identity data: file references for the selfie with KTP and signature, name,
 * identity number, marital status, mother's maiden name and country of birth. Gson fills it
 * through the SerializedName keys, and it crosses component boundaries as a Parcelable. Strings go
 * into the parcel in constructor order. The nullable Int countryOfBirthId is written behind a
 * presence flag, and createFromParcel must consume that flag in the same place.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RdlBcaPersonalInformation(
        @field:SerializedName("selfieWithKtpFile")
        val selfieWithKtpFile: String?,

        @field:SerializedName("signatureFile")
        val signatureFile: String?,

        @field:SerializedName("fullName")
        val fullName: String?,

        @field:SerializedName("identityNumber")
        val identityNumber: String?,

        @field:SerializedName("maritalStatusId")
        val maritalStatusId: String?,

        @field:SerializedName("motherMaidenName")
        val motherMaidenName: String?,

        @field:SerializedName("countryOfBirthId")
        val countryOfBirthId: Int?,

        @field:SerializedName("maritalStatusName")
        val maritalStatusName: String? = null,

        @field:SerializedName("countryOfBirthName")
        val countryOfBirthName: String? = null
): Parcelable {
    /**
     * Write order must match the argument order in createFromParcel, because the parcel is read
     * back purely by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(selfieWithKtpFile)
            writeString(signatureFile)
            writeString(fullName)
            writeString(identityNumber)
            writeString(maritalStatusId)
            writeString(motherMaidenName)
            // A Parcel int cannot hold null, so a flag goes first. With countryOfBirthId = 62 this
            // writes 1 then 62; with null it writes only 0 and no value.
            writeInt(countryOfBirthId?.let { 1 }?: 0)
            countryOfBirthId?.let { writeInt(it) }
            writeString(maritalStatusName)
            writeString(countryOfBirthName)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RdlBcaPersonalInformation> = object : Parcelable.Creator<RdlBcaPersonalInformation> {
            // Kotlin evaluates these arguments left to right, so the flag is read right after the
            // six strings. When the flag is 0, the second readInt is skipped, which keeps the
            // following readString aligned with maritalStatusName.
            override fun createFromParcel(parcel: Parcel) =
                    RdlBcaPersonalInformation(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString()
                    )

            override fun newArray(size: Int) = arrayOfNulls<RdlBcaPersonalInformation>(size)
        }
    }
}
