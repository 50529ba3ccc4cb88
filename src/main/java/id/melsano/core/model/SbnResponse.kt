package id.melsano.core.model

import id.melsano.model.response.SbnRegistration

/** The lender's SBN state as the app stores it (PreferenceManager.sbnStateJson): verification, status message and SBN registration. */
data class SbnResponse(
    val isVerified: Boolean?,
    val status_message: String?,
    val registration: SbnRegistration?,
)
