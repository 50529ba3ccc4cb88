package com.obnetix.sdk.main.feature.otp.data.source.remote;

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.ChangePhoneReqDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ChangePhoneService {
   /**
    * The check posts to the change path, while OtpService sends the same request type to the
    * update path.
    */
   @POST("users/phone/change")
   Object checkPhoneNumber(@Header("Authorization") String token, @Body ChangePhoneReqDTO phoneReqDTO, Continuation<? super Response<BaseDTO<String>>> continuation);
}
