/*
 * Maps a banking envelope that holds an ApplicantResDTO into the domain ApplicantRes. It takes the
 * KYC request id, the reject reason's code and message, and the status code and message from the
 * envelope's data. Error responses go through BankingRetrofitResMapper.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO;
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.ApplicantResDTO;
import com.obnetix.sdk.main.feature.otp.domain.model.response.ApplicantRes;
import com.obnetix.sdk.main.feature.otp.domain.model.response.CodeRes;
import com.obnetix.sdk.main.feature.otp.domain.model.response.KYCRes;
import com.obnetix.sdk.main.feature.otp.domain.model.response.RejectReasonRes;
import kotlin.jvm.internal.Intrinsics;


public final class ApplicantResDTOMapper extends BankingRetrofitResMapper<BaseBankingDTO<ApplicantResDTO>, ApplicantRes> {
    public ApplicantResDTOMapper(Gson gson) {
        super(gson);
        Intrinsics.checkNotNullParameter(gson, "gson");
    }

    /**
     * Requires data, kyc, rejectReason and status all to be non-null. If any is null, map throws
     * NullPointerException, and mapResponse does not catch it.
     */
    @Override
    public ApplicantRes map(BaseBankingDTO<ApplicantResDTO> dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        return new ApplicantRes(new KYCRes(dataModel.getData().getKyc().getRequestId()), new RejectReasonRes(dataModel.getData().getRejectReason().getCode(), dataModel.getData().getRejectReason().getMessage()), new CodeRes(dataModel.getData().getStatus().getCode(), dataModel.getData().getStatus().getMessage()));
    }
}
