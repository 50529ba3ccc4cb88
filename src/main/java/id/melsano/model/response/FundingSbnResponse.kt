/*
 * Holds an answer that Gson reads from the JSON keys named in each SerializedName. It is
 * Parcelable, so Android can pass it between components. The three getters only give other names
 * to existing fields.
 */
package id.melsano.model.response

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class FundingSbnResponse(
    @SerializedName("kodeBilling")
    val kodeBilling: String,
    @SerializedName("batasWaktuBayar")
    val batasWaktuBayar: String,
    @SerializedName("seri")
    val seri: String,
    @SerializedName("nominal")
    val nominal: Long
) : Parcelable {
    // The names the order confirmation reads the answer under.
    val amount get() = nominal
    /**
     * Passes the deadline on as the raw string; nothing here parses it as a date.
     */
    val expiredAt get() = batasWaktuBayar
    val billingCode get() = kodeBilling
}
