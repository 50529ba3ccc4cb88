/*
 * Carries only a consent content version, kept as a plain string.
 */
package com.obnetix.sdk.main.feature.login.domain.model.response

data class UserConsentContentRes(
    val version: String
)
