/*
 * Converts a Retrofit response body that wraps a registration result into the domain RegisterRes,
 * keeping only the access and refresh tokens. The Gson instance is passed up to the
 * RetrofitResMapper base.
 */
package com.obnetix.sdk.main.feature.register.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterResDTO;
import com.obnetix.sdk.main.feature.register.domain.model.RegisterRes;

public final class RegisterResMapper extends RetrofitResMapper<BaseDTO<RegisterResDTO>, RegisterRes> {
    public RegisterResMapper(Gson gson) {
        super(gson);
    }

    @Override
    public RegisterRes map(BaseDTO<RegisterResDTO> dataModel) {
        // Both tokens are read from the wrapped result and passed to RegisterRes in the order
        // access token, then refresh token.
        final String accessToken = dataModel.getResult().getAccessToken();
        final String refreshToken = dataModel.getResult().getRefreshToken();
        return new RegisterRes(
                accessToken,
                refreshToken
        );
    }
}
