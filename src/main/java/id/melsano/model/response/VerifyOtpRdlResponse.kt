package id.melsano.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Result of the RDL balance OTP check; the OTP screen returns it under "response_otp_rdl". The
 * balance is the backend's number as text.
 */
@Parcelize
data class VerifyOtpRdlResponse(
    @SerializedName("balance")
    val balance: String?,
    @SerializedName("lastUpdate")
    val lastUpdate: String?
) : Parcelable
