/*
 * Gson-mapped wrapper for one nullable status string, read from the JSON key status.
 */
package id.melsano.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Tanamduit(
        @SerializedName("status") val status: String?
)
