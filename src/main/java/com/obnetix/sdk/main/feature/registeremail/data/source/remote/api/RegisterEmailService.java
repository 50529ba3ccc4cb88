/*
 * Retrofit endpoints for the email feature. Each call sends the caller's value as the
 * Authorization header and returns the raw Response, so callers can inspect the HTTP status and
 * the body.
 */
package com.obnetix.sdk.main.feature.registeremail.data.source.remote.api;

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.request.ChangeEmailRequest;
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.response.ChangeEmailResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RegisterEmailService {
    @POST("users/email/change")
    Object changeEmail(@Header("Authorization") String str, @Body ChangeEmailRequest changeEmailRequest, Continuation<? super Response<ChangeEmailResponse>> continuation);

    @GET("users/email/verification/resend")
    Object resendEmailVerification(@Header("Authorization") String str, Continuation<? super Response<BaseDTO<String>>> continuation);
}
