/*
 * Gson model pairing the active RDL filter entries with a flag for existing CIH transactions.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class AdditionalData(
    @SerializedName("activeRdlFilter") val activeRdlFilter: List<RdlFilterModel>,
    @SerializedName("isCIHTrxExists") val isCIHTrxExists: Boolean
)
