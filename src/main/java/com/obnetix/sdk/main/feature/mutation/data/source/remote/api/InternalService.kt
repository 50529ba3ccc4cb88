/*
 * Retrofit calls for account mutation history and e-statements. Each passes the caller's
 * Authorization header unchanged and returns a BaseDTO inside Response. Mutations are paged by
 * page and limit over a startDate-to-endDate range sent as strings. The e-statement PDF link comes
 * from a POST whose body is an EstatementPDFLinkReqDTO.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.BankingTrxPagingResponseDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationPeriodResDTO


import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface InternalService {
    /**
     * For example, startDate=a, endDate=b, page=1 and limit=20 become
     * account/mutation/v2?startDate=a&endDate=b&page=1&limit=20.
     */
    @GET("account/mutation/v2")
    suspend fun getMutation(@Header("Authorization") header: String, @Query("startDate") startDate: String, @Query("endDate") endDate: String, @Query("page") page: Int, @Query("limit") limit: Int): Response<BaseDTO<BankingTrxPagingResponseDTO>>

    @GET("account/estatement/period")
    suspend fun getEstatementPeriod(@Header("Authorization") header: String): Response<BaseDTO<MutationPeriodResDTO>>

    @POST("account/estatement/pdf")
    suspend fun getEstatementPdfLink(@Header("Authorization") header: String, @Body estatementPDFLinkReqDTO: EstatementPDFLinkReqDTO): Response<BaseDTO<EstatementPDFLinkDTO>>
}
