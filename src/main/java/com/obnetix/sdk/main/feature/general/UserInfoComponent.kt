package com.obnetix.sdk.main.feature.general

import com.obnetix.sdk.main.external.data.PrefilledUser
import com.obnetix.sdk.main.feature.general.sharedpref.PartnerSession
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserInfoComponent(
    private val prefilledUser: PrefilledUser,
    private val idCardNumber: String? = null,
    private val firstTimeLoginId: String? = null,
) : KoinComponent {

    private val partnerSession: PartnerSession by inject()

    init {
        // clear data if different user logged in
        if (partnerSession.getPrefilledUser().userIdentifier != prefilledUser.userIdentifier) {
            partnerSession.clearData()
        }
        savePartnerSession()
    }

    /**
     * save to user preferences
     * no need to remove the user info
     * when the user login again, and has a different user id,
     * we will remove the data
     */
    private fun savePartnerSession() {
        partnerSession.setPrefilledUser(prefilledUser)

        // no need to handle if the value is null
        if (idCardNumber != null) {
            partnerSession.setIdCardNumber(idCardNumber)
        }

        // As with the id card number, null keeps the earlier stored value, which belongs to the
        // same user.
        if (firstTimeLoginId != null) {
            partnerSession.setFirstTimeLoginId(firstTimeLoginId)
        }
    }
}
