/*
 * Parcelable holder of two BankAccount entries read from JSON keys konven and syariah, either of
 * which may be null.
 */
package id.melsano.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VAType(
    @SerializedName("konven")
    val konven: BankAccount?,
    @SerializedName("syariah")
    val syariah: BankAccount?,
) : Parcelable
