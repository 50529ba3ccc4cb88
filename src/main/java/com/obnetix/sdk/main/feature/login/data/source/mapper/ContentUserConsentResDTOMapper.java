/*
 * Converts a banking-style API response, which carries its payload under data, into the domain
 * user-consent content model. The Gson instance is only handed to the RetrofitResMapper base.
 */
package com.obnetix.sdk.main.feature.login.data.source.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentContentResDTO;
import com.obnetix.sdk.main.feature.login.domain.model.response.UserConsentContentRes;

public final class ContentUserConsentResDTOMapper extends RetrofitResMapper<BaseBankingDTO<UserConsentContentResDTO>, UserConsentContentRes> {
    public ContentUserConsentResDTOMapper(Gson gson) {
        super(gson);
    }

    @Override
    public UserConsentContentRes map(BaseBankingDTO<UserConsentContentResDTO> baseBankingDTO) {
        // Reads the payload with getData() and then its version. The version is the only value the
        // result receives.
        return new UserConsentContentRes(baseBankingDTO.getData().getVersion());
    }
}
