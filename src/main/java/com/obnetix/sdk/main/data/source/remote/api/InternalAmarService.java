/*
 * Retrofit suspend declaration for a GET on user/v1 with an Authorization header and a boolean
 * sync query parameter; the reply is parsed as UserPiiResDTO.
 */
package com.obnetix.sdk.main.data.source.remote.api;

public abstract interface InternalAmarService {
    
    @retrofit2.http.GET(value = "user/v1")
    public abstract java.lang.Object getUserPii(@retrofit2.http.Header(value = "Authorization")
    java.lang.String accessToken, @retrofit2.http.Query(value = "sync")
    boolean sync,
    kotlin.coroutines.Continuation<? super retrofit2.Response<com.obnetix.sdk.main.data.source.remote.api.dto.UserPiiResDTO>> continuation);
}
