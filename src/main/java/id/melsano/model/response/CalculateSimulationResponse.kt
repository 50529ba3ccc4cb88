/*
 * Holds a simulation result that Gson reads from JSON, with every projected figure kept as a
 * string rather than a number.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each parameter has a default, so a missing key reads as "0", but an explicit JSON null still
 * gives null.
 */
data class CalculateSimulationResponse(
    @SerializedName("investmentAmount")
    val investmentAmount: String? = "0",
    @SerializedName("profitProjection")
    val profitProjection: String? = "0",
    @SerializedName("lsfProjection")
    val lsfProjection: String? = "0",
    @SerializedName("profitNettProjection")
    val profitNettProjection: String? = "0",
    @SerializedName("returnNettProjection")
    val returnNettProjection: String? = "0",
    @SerializedName("taxProjection")
    val taxProjection: String? = "0"
)
