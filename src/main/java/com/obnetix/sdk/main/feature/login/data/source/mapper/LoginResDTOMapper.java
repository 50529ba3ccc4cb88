/*
 * Maps a login API response to the domain LoginRes, taking the access token, refresh token and
 * same-device flag from the response result. Gson is passed to the RetrofitResMapper base.
 */
package com.obnetix.sdk.main.feature.login.data.source.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.login.data.source.model.response.LoginResDTO;
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes;

public final class LoginResDTOMapper extends RetrofitResMapper<BaseDTO<LoginResDTO>, LoginRes> {
    public LoginResDTOMapper(Gson gson) {
        super(gson);
    }

    @Override
    public LoginRes map(BaseDTO<LoginResDTO> baseDTO) {
        // getResult() is called once per field, three times in all, on the same response object.
        return new LoginRes(baseDTO.getResult().getAccessToken(), baseDTO.getResult().getRefreshToken(), baseDTO.getResult().isSameDevice());
    }
}
