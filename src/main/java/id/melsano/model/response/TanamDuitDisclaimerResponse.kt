/*
 * Gson-mapped disclaimer entry with its slug, language code and content text, each null when the
 * JSON omits it.
 */
package id.melsano.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class TanamDuitDisclaimerResponse(
        @SerializedName("slug") val slug: String?,
        @SerializedName("lang") val lang: String?,
        @SerializedName("content") val content: String?
)
