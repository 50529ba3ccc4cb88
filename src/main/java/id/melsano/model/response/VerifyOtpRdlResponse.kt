package id.melsano.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The fund account (RDL) balance that an OTP-verified inquiry returns, and when it was read. */
@Parcelize
data class VerifyOtpRdlResponse(
    @SerializedName("balance")
    val balance: String?,
    @SerializedName("lastUpdate")
    val lastUpdate: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?
) : Parcelable
