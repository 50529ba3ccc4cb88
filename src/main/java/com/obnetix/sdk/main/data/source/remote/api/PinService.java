/*
 * Retrofit suspend declarations for two authenticated GETs: pin/check-block returns a
 * BlockPinResponseDTO, and pin/status returns a BaseDTO wrapping a Boolean. Each sends the
 * Authorization value exactly as given, so callers must supply any scheme prefix.
 */
package com.obnetix.sdk.main.data.source.remote.api;

public abstract interface PinService {
    
    @retrofit2.http.GET(value = "pin/check-block")
    public abstract java.lang.Object getCheckBlock(@retrofit2.http.Header(value = "Authorization")
    java.lang.String accessToken,
    kotlin.coroutines.Continuation<? super retrofit2.Response<com.obnetix.sdk.main.data.source.remote.api.dto.BlockPinResponseDTO>> continuation);
    
    @retrofit2.http.GET(value = "pin/status")
    public abstract java.lang.Object getStatus(@retrofit2.http.Header(value = "Authorization")
    java.lang.String accessToken,
    kotlin.coroutines.Continuation<? super retrofit2.Response<com.obnetix.sdk.main.data.source.api.dto.BaseDTO<java.lang.Boolean>>> continuation);
}
