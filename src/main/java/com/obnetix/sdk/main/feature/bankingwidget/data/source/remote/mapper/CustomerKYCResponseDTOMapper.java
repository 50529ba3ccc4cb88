/*
 * Converts a banking API response carrying customer KYC data into the domain CustomerKYCResponse,
 * copying flags, ids and email and wrapping each status-like code in a CodeResponse. The Gson
 * instance is passed up to the base mapper and is not used in this class.
 */
package com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO;
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO;
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper;
import com.obnetix.sdk.main.domain.dto.CodeResponse;
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse;
import com.obnetix.sdk.main.domain.dto.KeycloakInfoRes;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerKYCResponseDTOMapper extends BankingRetrofitResMapper<BaseBankingDTO<CustomerKYCResponseDTO>, CustomerKYCResponse> {

    public CustomerKYCResponseDTOMapper(Gson gson) {
        super(gson);
        // The null check runs after super because the super call must come first, so the base
        // class receives gson before it is checked.
        Intrinsics.checkNotNullParameter(gson, "gson");
    }

    @Override
    public CustomerKYCResponse map(BaseBankingDTO<CustomerKYCResponseDTO> dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        CustomerKYCResponseDTO data = dataModel.getData();
        int type = data.getType();
        boolean idCardUpload = data.isIdCardUpload();
        long registrationId = data.getRegistrationId();
        List<String> rejectReasons = data.getRejectReasons();

        // A missing reject-reason list becomes an empty list, so consumers can iterate it without
        // checking for null.
        if (rejectReasons == null) {
            rejectReasons = CollectionsKt.emptyList();
        }

        boolean selfieLeft = data.getSelfieLeft();
        boolean selfieRight = data.getSelfieRight();
        // Only the code of the nested action, status and step objects is carried over; the message
        // is set to null in all three.
        CodeResponse codeResponse = new CodeResponse(data.getTypeAction().getCode(), null);
        KeycloakInfoRes keycloakInfoRes = new KeycloakInfoRes(data.getKeycloakInfoResDTO().isEmailVerified());
        String email = data.getEmail();
        boolean selfie = data.getSelfie();
        CodeResponse codeResponse2 = new CodeResponse(data.getStatus().getCode(), null);
        CodeResponse codeResponse3 = new CodeResponse(data.getStep().getCode(), null);
        return new CustomerKYCResponse(type, idCardUpload, registrationId, rejectReasons, selfieLeft, selfieRight, codeResponse, keycloakInfoRes, email, selfie, codeResponse2, codeResponse3);
    }
}
