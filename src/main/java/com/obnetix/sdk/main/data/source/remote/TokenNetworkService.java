/*
 * Retrofit suspend declaration that posts caller-built form fields to the OpenID Connect token
 * path and parses the reply as CredentialResDTO; it adds no headers.
 */
package com.obnetix.sdk.main.data.source.remote;

public abstract interface TokenNetworkService {
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "protocol/openid-connect/token")
    public abstract java.lang.Object getNewAccessToken(@retrofit2.http.FieldMap()
    java.util.Map<java.lang.String, java.lang.String> fields,
    kotlin.coroutines.Continuation<? super retrofit2.Response<com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO>> continuation);
}
