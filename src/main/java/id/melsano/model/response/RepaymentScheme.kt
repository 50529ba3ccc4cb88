/*
 * Maps a repayment plan from JSON: a total amount plus its individual Repayment entries, both
 * nullable when keys are missing.
 */
package id.melsano.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Suppress("unused")
@Parcelize
data class RepaymentScheme(

    @SerializedName("totalRepayment")
    val totalRepayment: Long?,

    @SerializedName("repayments")
    val repayments: List<Repayment>?
) : Parcelable
