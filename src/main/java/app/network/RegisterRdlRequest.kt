package app.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * RDL account registration, as filled in on the registration screen; it travels to the preview
 * and OTP screens under "data_rdl".
 */
@Parcelize
data class RegisterRdlRequest(
    @SerializedName("bankId")
    val bankId: Int?,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("idCardNumber")
    val idCardNumber: String,
    @SerializedName("phoneCode")
    val phoneCode: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String
) : Parcelable
