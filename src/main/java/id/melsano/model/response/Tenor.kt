/*
 * Gson-mapped tenor made of a nullable integer count and a nullable type string.
 */
package id.melsano.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Tenor(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("type")
    val type: String?
)
