/*
 * Gson-mapped response holding the OTP attempts left, phone number, registration id and an
 * optional OTP expiry, and it can be passed through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must agree on the field order and on the null flag for otpExpireTime.
 */
package id.melsano.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegisterRdlResponse(
    @SerializedName("otpAttemptsLeft") val otpAttemptsLeft: Int,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("registrationId") val registrationId: String,
    @SerializedName("otpExpireTime") val otpExpireTime: Int?
):Parcelable{

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in the same
     * order, so changing either side garbles the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(otpAttemptsLeft)
        out.writeString(phoneNumber)
        out.writeString(registrationId)
        // presence flag: 0 for null, otherwise 1 followed by the value
        if (otpExpireTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(otpExpireTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterRdlResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterRdlResponse {
            // Both strings must be non-null in the parcel, since !! throws otherwise; a leading 0
            // gives a null expiry without reading another int.
            return RegisterRdlResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RegisterRdlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
