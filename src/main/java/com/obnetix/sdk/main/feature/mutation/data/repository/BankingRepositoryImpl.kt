/*
 * Implements BankingRepository over BankingRemoteData. The two e-statement calls pass straight
 * through with the caller's access token. The mutation list is built as a Pager whose pages come
 * from BankingMutationsPagingSourceFactory, which is given this repository and a date range with
 * no missing ends.
 */
package com.obnetix.sdk.main.feature.mutation.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.mutation.data.repository.remote.BankingRemoteData
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes
import com.obnetix.sdk.main.feature.mutation.domain.usecase.repository.BankingRepository
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

class BankingRepositoryImpl internal constructor(
    internal val remoteData: BankingRemoteData,
    val obnetixSession: ObnetixSession
) : BankingRepository {

    override suspend fun getEstatementMutationPeriod(accessToken: String): Result<List<MutationPeriodRes>> =
        remoteData.getEstatementMutationPeriod(accessToken)

    override suspend fun getEstatementPdfLink(accessToken: String, params: EstatementPDFLinkReqDTO): Result<String> =
        remoteData.getEstatementPdfLink(accessToken, params)

    // A missing end of the range falls back to now, as the filter does.
    override fun getPagedBankingMutations(dateMillisRange: Pair<Long?, Long?>): Flow<PagingData<BankingTrxResponse>> {
        // now is read once, so a range with both ends missing becomes a zero-width range at this
        // instant, e.g. (null, null) becomes (t, t).
        val now = DateTime.now().millis
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = BankingMutationsPagingSourceFactory(
                this, Pair(dateMillisRange.first ?: now, dateMillisRange.second ?: now)
            )
        ).flow
    }

    companion object {
        /**
         * Number of items per page requested from the paging source.
         */
        const val PAGE_SIZE = 10
    }
}
