package o

import com.google.gson.annotations.SerializedName

/** The body of the bulk simulation call: one funding amount tried against every listed loan. */
data class BulkSimulationRequest(
    @SerializedName("investmentAmount")
    val investmentAmount: Long,
    @SerializedName("loanIds")
    val loanIds: List<String>
)
