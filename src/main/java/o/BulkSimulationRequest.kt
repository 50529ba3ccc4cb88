package o

import com.google.gson.annotations.SerializedName

/** A simulation of one amount funded into each of the chosen loans. */
data class BulkSimulationRequest(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("loanIds")
    val loanIds: List<String>?
)
