package com.obnetix.sdk.main.feature.directdebit.data.source.remote;

import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO;
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO;
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.dto.WalletResDTO;
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInfoResDTO;
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryReqDTO;
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryResDTO;
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitReqDTO;
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitResDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * These are Kotlin suspend functions seen from Java. The Continuation comes last and the return is
 * Object. Paths have no leading slash, so Retrofit resolves them against the base URL's path.
 */
public interface DirectDebitNetworkService {

    @POST("direct-debit/inquiry")
    Object getDirectDebitInquiry(
            @Header("Authorization") String authorization,
            @Body DirectDebitInquiryReqDTO dataBody,
            Continuation<? super Response<DirectDebitInquiryResDTO>> continuation
    );

    /**
     * Only submit sends a signature header. Its body comes wrapped in BaseDTO, which
     * DirectDebitSubmitResMapper expects.
     */
    @POST("direct-debit/submit")
    Object getDirectDebitSubmit(
            @Header("Authorization") String authorization,
            @Header("signature") String signature,
            @Body DirectDebitSubmitReqDTO dataBody,
            Continuation<? super Response<BaseDTO<DirectDebitSubmitResDTO>>> continuation
    );

    /**
     * The info and inquiry bodies arrive bare, with no BaseDTO envelope.
     */
    @GET("direct-debit/info")
    Object getDirectDebitInfo(
            @Header("Authorization") String authorization,
            Continuation<? super Response<DirectDebitInfoResDTO>> continuation
    );

    @GET("account/balance")
    Object getObnetixWallet(
            @Header("Authorization") String authorization,
            Continuation<? super Response<BaseDTO<WalletResDTO>>> continuation
    );

    /**
     * Registration and KYC responses use the BaseBankingDTO envelope, not BaseDTO, so they need
     * mappers for that wrapper.
     */
    @GET("users/registration/data")
    Object getApplicantRegistrationData(
            @Header("Authorization") String authorization,
            Continuation<? super Response<BaseBankingDTO<ApplicantResponseDTO>>> continuation
    );

    @GET("users/kyc")
    Object getCustomerKYCInfo(
            @Header("Authorization") String authorization,
            Continuation<? super Response<BaseBankingDTO<CustomerKYCResponseDTO>>> continuation
    );

    /**
     * PIN status is a Boolean carried inside BaseDTO.
     */
    @GET("pin/status")
    Object getStatus(
            @Header("Authorization") String authorization,
            Continuation<? super Response<BaseDTO<Boolean>>> continuation
    );
}
