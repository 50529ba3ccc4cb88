/*
 * Data-layer contract for mutations and e-statements. Callers pass the access token and a ready
 * request DTO. getPagedBankingMutations takes a date range whose ends may be null and returns a
 * paging Flow rather than a Result.
 */
package com.obnetix.sdk.main.feature.mutation.domain.usecase.repository

import androidx.paging.PagingData
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes
import kotlinx.coroutines.flow.Flow

interface BankingRepository {
    suspend fun getEstatementMutationPeriod(accessToken: String): Result<List<MutationPeriodRes>>

    suspend fun getEstatementPdfLink(accessToken: String, params: EstatementPDFLinkReqDTO): Result<String>

    fun getPagedBankingMutations(dateMillisRange: Pair<Long?, Long?>): Flow<PagingData<BankingTrxResponse>>
}
