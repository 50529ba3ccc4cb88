/*
 * Gson fills count and amount pairs for on-time, early and late payments plus their totals.
 * @Parcelize lets the object be passed through a Bundle or Intent.
 */
package id.melsano.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaidLoan(
    @SerializedName("ontimeCount")
    val ontimeCount: Int?,

    @SerializedName("ontimeAmount")
    val ontimeAmount: Long?,

    @SerializedName("earlyCount")
    val earlyCount: Int?,

    @SerializedName("earlyAmount")
    val earlyAmount: Long?,

    @SerializedName("lateCount")
    val lateCount: Int?,

    @SerializedName("lateAmount")
    val lateAmount: Long?,

    @SerializedName("totalCount")
    val totalCount: Int?,

    @SerializedName("totalAmount")
    val totalAmount: Long?
) : Parcelable {
    /**
     * True only when all eight fields equal zero. A null field fails its comparison, so any
     * missing value makes this false. The Long fields are compared with 0.toLong() because Kotlin
     * rejects == between Long and an Int literal.
     */
    fun isEmpty() = ontimeCount == 0 &&
            ontimeAmount == 0.toLong() &&
            earlyCount == 0 &&
            earlyAmount == 0.toLong() &&
            lateCount == 0 &&
            lateAmount == 0.toLong() &&
            totalCount == 0 &&
            totalAmount == 0.toLong()
}
