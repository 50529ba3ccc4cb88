/*
 * Copies the credential DTO field by field into the domain CredentialRes. Error messages come from
 * KeycloakRetrofitResMapper, which reads the error description of a KeycloakErrorDTO.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO;
import com.obnetix.sdk.main.domain.dto.CredentialRes;
import kotlin.jvm.internal.Intrinsics;


public final class CredentialResMapper extends KeycloakRetrofitResMapper<CredentialResDTO, CredentialRes> {
    public CredentialResMapper(Gson gson) {
        super(gson);
        Intrinsics.checkNotNullParameter(gson, "gson");
    }

    /**
     * Fields are passed by position. Reordering CredentialRes's constructor parameters would
     * silently swap values, such as the two expiry fields.
     */
    @Override
    public CredentialRes map(CredentialResDTO dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        return new CredentialRes(dataModel.getAccessToken(), dataModel.getRefreshToken(), dataModel.getRefreshExpiresIn(), dataModel.getExpiresIn(), dataModel.getTokenType(), dataModel.getNotBeforePolicy(), dataModel.getSessionState(), dataModel.getScope());
    }
}
