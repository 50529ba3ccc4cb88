/*
 * Domain entry for the mutation feature. Unlike BankingRepository, the e-statement calls take no
 * access token, and the PDF request is a plain period string. getBankingMutations is not suspend;
 * it returns a Flow of pages.
 */
package com.obnetix.sdk.main.feature.mutation.domain.usecase.entity.usecase

import androidx.paging.PagingData
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes
import kotlinx.coroutines.flow.Flow

interface BankingUseCase {
    suspend fun getEstatementMutationPeriod(): Result<List<MutationPeriodRes>>

    suspend fun getEstatementPdfLink(req: String): Result<String>

    fun getBankingMutations(dateMillisRange: Pair<Long?, Long?>): Flow<PagingData<BankingTrxResponse>>
}
