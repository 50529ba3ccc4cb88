package com.obnetix.sdk.main.feature.login.data.source.remote;

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.feature.login.data.source.model.request.LoginReqDTO;
import com.obnetix.sdk.main.feature.login.data.source.model.response.DeviceFreeResDTO;
import com.obnetix.sdk.main.feature.login.data.source.model.response.LoginResDTO;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface LoginNetworkService {
    @GET("users/deviceid/check")
    Object checkDeviceFree(@Header("Authorization") String str, Continuation<? super Response<BaseDTO<DeviceFreeResDTO>>> continuation);

    /**
     * Posts to the setup-account path with no body, sending only the Authorization header.
     */
    @POST("users/registration/setup-account")
    Object checkOtpStatus(@Header("Authorization") String str, Continuation<? super Response<BaseDTO<String>>> continuation);

    /**
     * Unlike the other calls, every header comes from the caller's map, including any
     * Authorization header.
     */
    @POST("users/login")
    Object login(@HeaderMap Map<String, String> map, @Body LoginReqDTO loginReqDTO, Continuation<? super Response<BaseDTO<LoginResDTO>>> continuation);
}
