/*
 * Gson-mapped record of a document with its envelope id and its send and signed dates, all held as
 * nullable strings.
 */
package id.melsano.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Syariah(
        @SerializedName("document") val document: String?,
        @SerializedName("envelopeId") val envelopeId: String?,
        @SerializedName("sendDate") val sendDate: String?,
        @SerializedName("signedDate") val signedDate: String?
)
