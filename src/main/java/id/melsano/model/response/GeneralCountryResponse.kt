/*
 * Describes one country by icon, ids, ISO name and phone prefix, filled by Gson from the named
 * JSON keys and Parcelable for passing between components.
 */
package id.melsano.model.response

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so GeneralCountryResponse() yields one fixed country; only
 * countryName is non-nullable.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class GeneralCountryResponse(
    @SerializedName("countryIcon")
    val countryIcon: String? = null,
    @SerializedName("countryId")
    val countryId: Int? = 104,
    @SerializedName("countryIsoName")
    val countryIsoName: String? = "ID",
    @SerializedName("countryName")
    val countryName: String = "Indonesia",
    @SerializedName("phoneNumberPrefix")
    val phoneNumberPrefix: String? = "+62",
    @SerializedName("phoneNumberPrefixId")
    val phoneNumberPrefixId: Int? = 104,
) : Parcelable
