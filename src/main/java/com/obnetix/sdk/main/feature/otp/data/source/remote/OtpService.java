package com.obnetix.sdk.main.feature.otp.data.source.remote;

import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO;
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.AskOtpReqDTO;
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.ChangePhoneReqDTO;
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.PrefilledUserReqDTO;
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.VerifyOtpReqDTO;
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskOtpResDTO;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * With a Retrofit Response return type, an HTTP error status does not throw, so callers must check
 * the status themselves.
 */
public interface OtpService {
   @POST("users/registration/otp/send")
   Object requestOtp(@Header("Authorization") String token, @Body AskOtpReqDTO requestOtpReq, Continuation<? super Response<BaseDTO<AskOtpResDTO>>> continuation);

   @POST("users/registration/otp/verify")
   Object verifyOtp(@Header("Authorization") String token, @Body VerifyOtpReqDTO verifyOtpReqDTO, Continuation<? super Response<BaseDTO<String>>> continuation);

   @POST("users/device-data")
   Object setIsEmulatorStatus(@Header("Authorization") String token, @Body EmulatorDeviceReqDTO emulatorDeviceReqDTO, Continuation<? super Response<BaseDTO<String>>> continuation);

   /**
    * This is the only call here whose body uses BaseBankingDTO instead of BaseDTO.
    */
   @POST("users/pre-filled")
   Object savePrefilledUser(@Header("Authorization") String token, @Body PrefilledUserReqDTO prefilledUserReqDTO, Continuation<? super Response<BaseBankingDTO<String>>> continuation);

   /**
    * Posts to the update path; ChangePhoneService posts the same request type to the change path
    * instead.
    */
   @POST("users/phone/update")
   Object updatePhoneNumber(@Header("Authorization") String token, @Body ChangePhoneReqDTO changePhoneReqDTO, Continuation<? super Response<BaseDTO<Unit>>> continuation);
}
