package com.obnetix.sdk.main.feature.mutation.data.source.remote.api;

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.BankingTrxPagingResponseDTO;
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkDTO;
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO;
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationPeriodResDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each call takes the Authorization header value from its caller; nothing in this interface adds
 * it.
 */
public interface InternalService {
    /**
     * Dates travel as query strings, and page and limit choose which slice of transactions comes
     * back.
     */
    @GET("account/mutation/v2")
    Object getMutation(@Header("Authorization") String header, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("page") int page, @Query("limit") int limit, Continuation<? super Response<BaseDTO<BankingTrxPagingResponseDTO>>> continuation);

    @GET("account/estatement/period")
    Object getEstatementPeriod(@Header("Authorization") String header, Continuation<? super Response<BaseDTO<MutationPeriodResDTO>>> continuation);

    /**
     * Uses POST so the requested period travels in the request body rather than the query string.
     */
    @POST("account/estatement/pdf")
    Object getEstatementPdfLink(@Header("Authorization") String header, @Body EstatementPDFLinkReqDTO estatementPDFLinkReqDTO, Continuation<? super Response<BaseDTO<EstatementPDFLinkDTO>>> continuation);
}
