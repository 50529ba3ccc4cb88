/*
 * Gson model holding nullable step and sub-step numbers for a lender.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class Lender(
    @SerializedName("stepId")
    val stepId: Int?,
    @SerializedName("subStepId")
    val subStepId: Int?
)
