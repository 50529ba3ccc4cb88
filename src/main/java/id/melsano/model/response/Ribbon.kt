/*
 * Ribbon data from JSON, a type and text, both nullable; Parcelize generates its Parcelable code.
 */
package id.melsano.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Suppress("unused")
@Parcelize
data class Ribbon(

    @SerializedName("type")
    val type: String?,

    @SerializedName("text")
    val text: String?

) : Parcelable
