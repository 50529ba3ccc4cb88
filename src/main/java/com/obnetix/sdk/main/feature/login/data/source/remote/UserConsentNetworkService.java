package com.obnetix.sdk.main.feature.login.data.source.remote;

import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO;
import com.obnetix.sdk.main.feature.login.data.source.model.request.UserConsentSubmitReqDTO;
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentAcceptedResDTO;
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentContentResDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserConsentNetworkService {
    /**
     * Consent endpoints reply in the banking envelope rather than BaseDTO, so they need the
     * banking mappers.
     */
    @GET("consent/content")
    Object getContentUserConsent(@Header("Authorization") String str, Continuation<? super Response<BaseBankingDTO<UserConsentContentResDTO>>> continuation);

    /**
     * The same consent/customer path is read with GET and written with POST; this read picks the
     * customer through the partnerCustomerId query parameter.
     */
    @GET("consent/customer")
    Object getUserConsentStatus(@Header("Authorization") String str, @Query("partnerCustomerId") String str2, Continuation<? super Response<BaseBankingDTO<UserConsentAcceptedResDTO>>> continuation);

    /**
     * Replies with the same accepted-flag type as the status read.
     */
    @POST("consent/customer")
    Object setUserConsentSubmit(@Header("Authorization") String str, @Body UserConsentSubmitReqDTO userConsentSubmitReqDTO, Continuation<? super Response<BaseBankingDTO<UserConsentAcceptedResDTO>>> continuation);
}
