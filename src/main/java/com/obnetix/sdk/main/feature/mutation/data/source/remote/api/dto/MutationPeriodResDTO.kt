/*
 * Wraps the statement periods, read from the JSON key periodList.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class MutationPeriodResDTO(
    val periodList: List<MutationPeriodDTO>
)
