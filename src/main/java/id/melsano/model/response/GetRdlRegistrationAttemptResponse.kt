/*
 * Carries today's registration attempt count and an eligibility flag; either is null when the
 * reply omits it.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class GetRdlRegistrationAttemptResponse(
    @SerializedName("totalAttemptToday")
    val totalAttemptToday: Int?,
    @SerializedName("isEligibleToRegister")
    val isEligibleToRegister: Boolean?
)
