/*
 * Holds a user profile decoded from JSON through Gson key mappings; every field is nullable, so
 * absent keys stay null. Two members read the nested objects. lenderStatus turns the verification
 * flag and the lender registration step into a label. hasNewAddendumPmp reads a flag inside the
 * object mapped from the "property" key.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class ProfileResponse(

    @field:SerializedName("identifier")
	val amarUserIdentifier: String?,

    @field:SerializedName("accessToken")
	val accessToken: String?,

    @field:SerializedName("completingDataStatus")
	val completingDataStatus: Int?,

    @field:SerializedName("email")
	val email: String?,

    @field:SerializedName("idCard")
	val idCard: String?,

    @field:SerializedName("fullName")
	val fullName: String?,

    @field:SerializedName("legacyMobileAccessToken")
	val legacyMobileAccessToken: String?,

    @field:SerializedName("mobilePrefix")
	val mobilePrefix: String?,

    @field:SerializedName("mobilePrefixName")
	val mobilePrefixName: String?,

    @field:SerializedName("nationality")
	val nationality: Int?,

    @field:SerializedName("phoneNumber")
	val phoneNumber: String?,

    @field:SerializedName("registrationStatus")
	val registrationStatus: RegistrationStatus?,

    @field:SerializedName("registrationStep")
	val registrationStep: RegistrationStep?,

    @field:SerializedName("property")
	val lenderStatusRegister: LenderStatusRegister?,

    @field:SerializedName("sessionId")
	val sessionId: String?,

    @field:SerializedName("userCategory")
	val userCategory: String?,

    @field:SerializedName("userRoleTypes")
	val userRoleTypes: List<Int>?,

    @field:SerializedName("userType")
	val userType: String?,

    @field:SerializedName("verifiedStatus")
	val verifiedStatus: Boolean?,
) {
	// Lender is "Waiting" once past registration step 6 but explicitly not yet verified
	val lenderStatus: String
		get() = when {
			// Branches are checked in order, so true verification wins at any step. For example,
			// stepId 7 with verifiedStatus false gives "Waiting", while stepId 7 with
			// verifiedStatus null falls to "Unverified". A missing step counts as 0.
			verifiedStatus == true -> "Verified"
			(registrationStep?.lender?.stepId ?: 0) >= 6 && verifiedStatus == false -> "Waiting"
			else -> "Unverified"
		}

    /**
     * A null anywhere along the chain yields false rather than null.
     */
    fun hasNewAddendumPmp(): Boolean =
        lenderStatusRegister?.statusRegister?.hasNewPmpAddendum == true
}
