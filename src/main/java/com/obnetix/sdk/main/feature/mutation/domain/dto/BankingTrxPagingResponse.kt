/*
 * Holds one page of banking transactions; the list may be null.
 */
package com.obnetix.sdk.main.feature.mutation.domain.dto

internal data class BankingTrxPagingResponse(
    val data: List<BankingTrxResponse>?
)
