/*
 * Sends e-statement and banking mutation requests to the repository held in the injected
 * dependencies. Before each e-statement call it fetches an access token from the credential use
 * case. The PDF link request string is first turned into parameters by the mapper. The paged
 * mutation stream is passed straight through with its date range and no token.
 */
package com.obnetix.sdk.main.feature.mutation.domain.usecase

import androidx.paging.PagingData
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.feature.mutation.domain.dependencies.BankingUseCaseDependencies
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes
import com.obnetix.sdk.main.feature.mutation.domain.usecase.entity.usecase.BankingUseCase
import kotlinx.coroutines.flow.Flow

internal class BankingUseCaseImpl(
    private val dependencies: BankingUseCaseDependencies
) : BankingUseCase {

    /**
     * Reads the credentials again on every call, so each repository request uses the token that is
     * current at that moment; no token is cached here.
     */
    private suspend fun getAccessToken(): String {
        return dependencies.credentialUseCase.credentials()
            .getData().accessToken
    }

    override suspend fun getEstatementMutationPeriod(): Result<List<MutationPeriodRes>> {
        return dependencies.repository.getEstatementMutationPeriod(getAccessToken())
    }

    override suspend fun getEstatementPdfLink(req: String): Result<String> {
        val params = dependencies.pdfLinkReqMapper.map(req)
        return dependencies.repository.getEstatementPdfLink(
            accessToken = getAccessToken(),
            params = params
        )
    }

    override fun getBankingMutations(
        dateMillisRange: Pair<Long?, Long?>
    ): Flow<PagingData<BankingTrxResponse>> {
        return dependencies.repository.getPagedBankingMutations(dateMillisRange)
    }
}
