package com.obnetix.sdk.main.data.source.remote.api.dto

import androidx.annotation.Keep

/**
 * The user answer of InternalAmarService.getUserPii (user/v1), read by UserPiiResMapper.
 */
@Keep
data class UserPiiResDTO(
    val id: String?,
    val username: String?,
    val emailVerified: Boolean,
    val firstName: String?,
    val lastName: String?,
    val email: String?
)
