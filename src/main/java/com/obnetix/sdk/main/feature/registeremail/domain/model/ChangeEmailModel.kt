/*
 * Public domain value holding only the new email address, with no @Keep annotation.
 */
package com.obnetix.sdk.main.feature.registeremail.domain.model

data class ChangeEmailModel(
    val newEmail: String,
)
