/*
 * Converts a direct-debit inquiry response DTO into DirectDebitInquiryRes. Five values pass
 * straight through, and only the sender dormant flag is normalised. The Gson instance goes to the
 * RetrofitResMapper superclass.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryResDTO;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryRes;


public final class DirectDebitInquiryResMapper extends RetrofitResMapper<DirectDebitInquiryResDTO, DirectDebitInquiryRes> {

    public DirectDebitInquiryResMapper(Gson gson) {
        super(gson);
    }

    @Override
    public DirectDebitInquiryRes map(DirectDebitInquiryResDTO dataModel) {
        return new DirectDebitInquiryRes(
            dataModel.getBeneficiary_name(),
            dataModel.is_receiver_dormant(),
            // a missing sender dormant flag counts as false
            Boolean.valueOf(Boolean.TRUE.equals(dataModel.is_sender_dormant())),
            dataModel.getLimit_left(),
            dataModel.getMax_daily_limit(),
            dataModel.getBifastInquiryData()
        );
    }
}
