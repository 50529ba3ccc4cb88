/*
 * Wraps one page of banking transactions; a missing data key leaves the list null.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class BankingTrxPagingResponseDTO(
    val data: List<BankingTrxResponseDTO>?
)
