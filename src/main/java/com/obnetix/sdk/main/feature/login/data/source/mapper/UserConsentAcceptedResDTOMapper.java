/*
 * Reduces a banking-style API response to whether the user consent was accepted, read from the
 * isAccepted flag of the data payload.
 */
package com.obnetix.sdk.main.feature.login.data.source.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentAcceptedResDTO;

public final class UserConsentAcceptedResDTOMapper extends RetrofitResMapper<BaseBankingDTO<UserConsentAcceptedResDTO>, Boolean> {
    public UserConsentAcceptedResDTOMapper(Gson gson) {
        super(gson);
    }

    @Override
    public Boolean map(BaseBankingDTO<UserConsentAcceptedResDTO> baseBankingDTO) {
        // Uses getData(), as the other BaseBankingDTO mapper does, rather than getResult(), which
        // the BaseDTO mappers use.
        return Boolean.valueOf(baseBankingDTO.getData().isAccepted());
    }
}
