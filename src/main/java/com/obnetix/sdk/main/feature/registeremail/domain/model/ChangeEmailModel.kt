package com.obnetix.sdk.main.feature.registeremail.domain.model

internal data class ChangeEmailModel(
    val newEmail: String,
)
