/*
 * Remote contract for mutations and e-statements, with each call returning a Result instead of a
 * raw Response.
 */
package com.obnetix.sdk.main.feature.mutation.data.repository.remote

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxPagingResponse
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes



internal interface BankingRemoteData {
    suspend fun getMutation(p0: String, p1: String, p2: String, p3: Int, p4: Int): Result<BankingTrxPagingResponse>

    /**
     * This returns a List, whereas the body of InternalService.getEstatementPeriod holds a single
     * MutationPeriodResDTO.
     */
    suspend fun getEstatementMutationPeriod(p0: String): Result<List<MutationPeriodRes>>

    suspend fun getEstatementPdfLink(p0: String, p1: EstatementPDFLinkReqDTO): Result<String>
}
