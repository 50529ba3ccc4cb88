/*
 * Retrofit suspend declaration that posts the loginData map as form fields to the OpenID Connect
 * token path and parses the reply as TokenResponseDTO; the caller supplies every field name and
 * value.
 */
package com.obnetix.sdk.main.data.source.remote.api;

public abstract interface KeycloakService {
    
    /**
     * Same token path as TokenNetworkService, but returns the Response directly.
     */
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "protocol/openid-connect/token")
    public abstract java.lang.Object getTokens(@retrofit2.http.FieldMap()
    java.util.Map<java.lang.String, java.lang.String> loginData, kotlin.coroutines.Continuation<? super retrofit2.Response<com.obnetix.sdk.main.data.source.remote.api.dto.TokenResponseDTO>> continuation);
}
