/*
 * Gson-mapped pair of values from tkb90 and tkb_total, kept as strings, so callers must parse any
 * numbers.
 */
package id.melsano.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class TkbResponse(
    @SerializedName("tkb90")
    val tkb90: String?,
    @SerializedName("tkb_total")
    val tkbTotal: String?
)
