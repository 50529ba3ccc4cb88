/*
 * Carries one flag telling whether the user consent is accepted.
 */
package com.obnetix.sdk.main.feature.login.domain.model.response

data class UserConsentStatusRes(
    val isAccepted: Boolean
)
