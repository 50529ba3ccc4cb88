/*
 * Describes one statement period; all three fields are plain strings.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class MutationPeriodDTO(
    val period: String,
    val status: String,
    val monthYear: String
)
