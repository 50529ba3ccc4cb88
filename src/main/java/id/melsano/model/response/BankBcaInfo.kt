package id.melsano.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The fund (RDL) account a BCA withdrawal goes to. */
@Parcelize
data class BankBcaInfo(
    @SerializedName("bankName")
    val bankName: String?,

    @SerializedName("accountName")
    val accountName: String?,

    @SerializedName("accountNumber")
    val accountNumber: String?
) : Parcelable
