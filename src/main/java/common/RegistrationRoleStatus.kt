package common

import com.google.gson.annotations.SerializedName

/** The registration state of one role (lender, borrower...): its id, status, type and sub-step, as the backend sends them. */
data class RegistrationRoleStatus(
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("subStepId") val subStepId: String?
)
