/*
 * Gson-mapped response that pairs two MessageStatus results, under fund and reksadana, with a
 * FundingResponse receipt; any of them may be null.
 */
package id.melsano.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class TagLoanFundingResponse(
    @SerializedName("fund") val fund: MessageStatus?,
    @SerializedName("receipt") val receipt: FundingResponse?,
    @SerializedName("reksadana") val reksadana: MessageStatus?,

    )
