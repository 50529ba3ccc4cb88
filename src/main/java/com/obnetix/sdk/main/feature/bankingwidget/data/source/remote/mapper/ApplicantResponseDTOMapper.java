/*
 * Converts a banking API response that wraps applicant data into the domain ApplicantResponse by
 * reading its KYC request id, reject reason, status and prefill flag.
 */
package com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO;
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.domain.dto.ApplicantResponse;
import com.obnetix.sdk.main.domain.dto.CodeResponse;
import com.obnetix.sdk.main.domain.dto.KYCResponse;
import com.obnetix.sdk.main.domain.dto.RejectReasonResponse;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ApplicantResponseDTOMapper extends RetrofitResMapper<BaseBankingDTO<ApplicantResponseDTO>, ApplicantResponse> {

    public ApplicantResponseDTOMapper(@NotNull Gson gson) {
        super(gson);
    }

    @NotNull
    @Override
    public ApplicantResponse map(@NotNull BaseBankingDTO<ApplicantResponseDTO> dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        // Each nested object (kyc, rejectReason, status) is dereferenced without a null check, so
        // a response missing any of them fails here instead of giving a partial result; reject
        // reason and status each keep both their code and their message.
        return new ApplicantResponse(
                new KYCResponse(dataModel.getData().getKyc().getRequestId()),
                new RejectReasonResponse(dataModel.getData().getRejectReason().getCode(), dataModel.getData().getRejectReason().getMessage()),
                new CodeResponse(dataModel.getData().getStatus().getCode(), dataModel.getData().getStatus().getMessage()),
                dataModel.getData().isNeedPrefilled()
        );
    }
}
