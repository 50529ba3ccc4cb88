package com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api;

import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO;
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO;
import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO;
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.dto.WalletResDTO;
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.PrefilledUserReqDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of suspending calls: each method takes a trailing Continuation that receives
 * the Response, and each caller passes the Authorization header value itself.
 */
public interface BankingInternalService {

    @GET("users/kyc")
    Object getCustomerKYCInfo(
            @Header("Authorization") String token,
            Continuation<? super Response<BaseBankingDTO<CustomerKYCResponseDTO>>>  continuation
    );

    @GET("users/registration/data")
    Object getApplicantRegistrationData(
            @Header("Authorization") String token,
            Continuation<? super Response<BaseBankingDTO<ApplicantResponseDTO>>> continuation
    );

    /**
     * Despite the name, this posts to the setup-account endpoint and sends no body, only the
     * header.
     */
    @POST("users/registration/setup-account")
    Object checkOtpStatus(
            @Header("Authorization") String token,
            Continuation<? super Response<BaseDTO<String>>> continuation
    );

    @POST("users/device-data")
    Object setIsEmulatorStatus(
            @Header("Authorization") String token,
            @Body EmulatorDeviceReqDTO body,
            Continuation<? super Response<BaseDTO<String>>> continuation
    );

    @GET("account/balance")
    Object getObnetixWallet(
        @Header("Authorization") String token,
        Continuation<? super Response<BaseDTO<WalletResDTO>>> continuation
    );

    /**
     * Unlike the wallet and device-data calls, this response is wrapped in BaseBankingDTO rather
     * than BaseDTO.
     */
    @POST("users/pre-filled")
    Object savePrefilledUser(
        @Header("Authorization") String token,
        @Body PrefilledUserReqDTO body,
        Continuation<? super Response<BaseBankingDTO<String>>> continuation
    );

}
