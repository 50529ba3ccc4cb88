/*
 * Retrofit suspend declaration for a form-encoded POST to the OpenID Connect logout path, sending
 * caller-supplied Authorization and Content-Type headers and form fields, with no response body
 * type.
 */
package com.obnetix.sdk.main.data.source.remote;

public abstract interface LogoutNetworkService {
    
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "protocol/openid-connect/logout")
    public abstract java.lang.Object logout(@retrofit2.http.Header(value = "Authorization")
    java.lang.String authorization, @retrofit2.http.Header(value = "Content-Type")
    java.lang.String contentType, @retrofit2.http.FieldMap()
    java.util.Map<java.lang.String, java.lang.String> fields,
    kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation);
}
