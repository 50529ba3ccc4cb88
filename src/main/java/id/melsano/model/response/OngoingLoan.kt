/*
 * Carries a borrower's running loan amounts, read from JSON by field name and passed between
 * screens as a Parcelable.
 */
package id.melsano.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A borrower's loans still running: installment, bullet and total amounts. */
@Parcelize
data class OngoingLoan(
    @SerializedName("installmentAmount")
    val installmentAmount: Long?,

    @SerializedName("bulletAmount")
    val bulletAmount: Long?,

    @SerializedName("totalAmount")
    val totalAmount: Long?
) : Parcelable {
    /**
     * Null is not zero: a missing amount makes this false, for example (0, null, 0).
     */
    fun isEmpty() = installmentAmount == 0.toLong() &&
            bulletAmount == 0.toLong() &&
            totalAmount == 0.toLong()
}
