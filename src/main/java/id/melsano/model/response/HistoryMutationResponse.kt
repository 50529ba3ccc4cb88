/*
 * Wraps the list of history entries, and the list itself may be null.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class HistoryMutationResponse(
    @field:SerializedName("transaction")
    val transaction: List<HistoryMutation>?
)
