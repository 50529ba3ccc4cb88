package com.obnetix.sdk.main.feature.otp.data.source.remote;

import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.ApplicantResDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Registration data comes in the BaseBankingDTO envelope, but applicant creation returns a plain
 * BaseDTO.
 */
public interface OtpBankingService {
   @GET("users/registration/data")
   Object getApplicantRegistrationData(@Header("Authorization") String token, Continuation<? super Response<BaseBankingDTO<ApplicantResDTO>>> continuation);

   /**
    * No request body is sent; only the Authorization header goes with the call.
    */
   @POST("users/registration/applicants/id")
   Object createApplicantData(@Header("Authorization") String token, Continuation<? super Response<BaseDTO<String>>> continuation);
}
