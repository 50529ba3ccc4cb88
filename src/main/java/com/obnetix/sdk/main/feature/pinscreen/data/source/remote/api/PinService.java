package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api;

import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.PasswordResponseDTO;
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.SetPinRequestDTO;
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.UpdatePinRequestDTO;
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinRequestDTO;
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinResponseDTO;
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL the service is built
 * with.
 */
public interface PinService {
    /**
     * Each call sends the Authorization header value exactly as passed; nothing here adds a scheme
     * prefix.
     */
    @POST("pin/set")
    Object postSet(@Header("Authorization") String authorization, @Body SetPinRequestDTO setPinRequestDTO, Continuation<? super Response<Unit>> $completion);

    @POST("pin/update")
    Object postUpdate(@Header("Authorization") String authorization, @Body UpdatePinRequestDTO updatePinRequestDTO, Continuation<? super Response<Unit>> $completion);

    @POST("pin/verify")
    Object postVerify(@Header("Authorization") String authorization, @Body VerifyPinRequestDTO verifyPinRequestDTO, Continuation<? super Response<VerifyPinResponseDTO>> $completion);

    /**
     * Sends the domain PasswordRequest directly as the body, unlike the PIN calls, which use
     * request DTOs.
     */
    @POST("pin/verify-password")
    Object verifyPassword(@Header("Authorization") String authorization, @Body PasswordRequest passwordRequest, Continuation<? super Response<PasswordResponseDTO>> $completion);
}
