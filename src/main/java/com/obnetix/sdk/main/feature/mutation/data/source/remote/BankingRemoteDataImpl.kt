/*
 * Implements the remote banking data source by forwarding each request to InternalService and
 * handing the raw response to a mapper for that endpoint, which turns the BaseDTO-wrapped payload
 * into a domain value. Each method runs both the service call and the mapping inside
 * suspendTryCatch, which supplies the Result returned to the caller. No state is shared beyond the
 * injected service and mappers.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.mutation.data.repository.remote.BankingRemoteData
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.InternalService
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.BankingTrxPagingResponseDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationPeriodResDTO
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxPagingResponse
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes

/**
 * The three mappers have distinct generic types, so the compiler rejects passing them in the wrong
 * constructor positions.
 */
internal class BankingRemoteDataImpl(
    private val internalService: InternalService,
    private val bankingTrxApiResponseDTOMapper: RetrofitResMapper<BaseDTO<BankingTrxPagingResponseDTO>, BankingTrxPagingResponse>,
    private val mutationPeriodDTOMapper: RetrofitResMapper<BaseDTO<MutationPeriodResDTO>, List<MutationPeriodRes>>,
    private val stringPdfDTOMapper: RetrofitResMapper<BaseDTO<EstatementPDFLinkDTO>, String>
) : BankingRemoteData {

    override suspend fun getMutation(
        authorization: String,
        startDate: String,
        endDate: String,
        page: Int,
        limit: Int
    ): Result<BankingTrxPagingResponse> = suspendTryCatch {
        // Arguments reach the service in the order received; authorization, page and limit are
        // passed through unchanged, with no checks here.
        val apiRes = internalService.getMutation(
            authorization,
            startDate,
            endDate,
            page,
            limit
        )
        // return@suspendTryCatch leaves only the lambda, not getMutation, so the mapped value
        // becomes the block's result.
        return@suspendTryCatch bankingTrxApiResponseDTOMapper.mapResponse(apiRes)
    }

    override suspend fun getEstatementPdfLink(
        auth: String,
        estatementPDFLinkReqDTO: EstatementPDFLinkReqDTO
    ): Result<String> = suspendTryCatch {
        val apiRes = internalService.getEstatementPdfLink(
            auth, estatementPDFLinkReqDTO
        )
        // The mapper reduces the PDF-link payload to a single String.
        return@suspendTryCatch stringPdfDTOMapper.mapResponse(apiRes)
    }

    override suspend fun getEstatementMutationPeriod(auth: String): Result<List<MutationPeriodRes>> = suspendTryCatch {
        // The period endpoint takes only the auth value; its mapper yields a list of periods.
        val apiRes = internalService.getEstatementPeriod(
            auth
        )
        return@suspendTryCatch mutationPeriodDTOMapper.mapResponse(apiRes)
    }
}
