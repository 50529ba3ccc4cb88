/*
 * Wraps a single password string as an immutable value with data-class equality and copy.
 */
package com.obnetix.sdk.main.feature.pinscreen.domain.dto

data class PasswordRequest(
    val password: String
)
