/*
 * Builds a paging source of banking transactions for a fixed date range.
 */
package com.obnetix.sdk.main.feature.mutation.data.repository

import androidx.paging.PagingSource

import com.obnetix.sdk.main.feature.mutation.data.source.remote.pagingsource.BankingMutationPagingSource
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse

class BankingMutationsPagingSourceFactory(
    private val repository: BankingRepositoryImpl,
    private val dateMillisRange: Pair<Long, Long>
) : () -> PagingSource<Int, BankingTrxResponse> {
    /**
     * Each call returns a new source, and the access token is read from the session at that
     * moment, so a new source uses the current token.
     */
    override fun invoke(): PagingSource<Int, BankingTrxResponse> {
        return BankingMutationPagingSource(
            repository.remoteData,
            repository.obnetixSession.accessToken,
            dateMillisRange
        )
    }
}
