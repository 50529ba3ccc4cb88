/*
 * Retrofit endpoints for the OpenID Connect token refresh and logout. Both are form-encoded POSTs
 * relative to the client's base URL, with every field taken from the supplied map.
 */
package com.obnetix.sdk.main.token.authenticator;

import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthenticatorNetworkService {

    @FormUrlEncoded
    @POST("protocol/openid-connect/token")
    Call<CredentialResDTO> getNewAccessToken(
            @FieldMap Map<String, String> requestBody
    );

    /**
     * The Authorization header is sent exactly as the caller passes it.
     */
    @FormUrlEncoded
    @POST("protocol/openid-connect/logout")
    Call<Object> logoutUser(
            @Header("Authorization") String authorization,
            @Header("Content-Type") String contentType,
            @FieldMap Map<String, String> requestBody
    );

}
