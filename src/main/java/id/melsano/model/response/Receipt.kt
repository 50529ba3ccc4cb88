/*
 * Wraps one nullable url read by Gson and made Parcelable through kotlinx.parcelize.
 */
package id.melsano.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Receipt(
    @SerializedName("url")
    val url: String?
) : Parcelable
