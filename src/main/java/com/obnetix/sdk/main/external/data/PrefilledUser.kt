/*
 * Holds a required, mutable user identifier, with optional email and phone number that default to
 * null.
 */
package com.obnetix.sdk.main.external.data

data class PrefilledUser(
    var userIdentifier: String,
    var email: String? = null,
    var phoneNumber: String? = null,
)
