/*
 * Converts a direct-debit info response DTO into the domain DirectDebitInfoRes by copying its
 * eight fields one to one, with no defaults or checks. The Gson instance is only handed to the
 * RetrofitResMapper superclass.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInfoResDTO;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInfoRes;


public final class DirectDebitInfoResMapper extends RetrofitResMapper<DirectDebitInfoResDTO, DirectDebitInfoRes> {

    @Override
    public DirectDebitInfoRes map(DirectDebitInfoResDTO dataModel) {
        // The arguments are positional, so their order must match the DirectDebitInfoRes
        // constructor exactly. A null dataModel fails here with a NullPointerException.
        return new DirectDebitInfoRes(
            dataModel.getBalance(),
            dataModel.getBeneficiaryAccountNumber(),
            dataModel.getBeneficiaryAccountHolderName(),
            dataModel.getSenderAccountHolderName(),
            dataModel.getSenderAccountNumber(),
            dataModel.getBeneficiaryBankName(),
            dataModel.getBeneficiaryBankSwiftCode(),
            dataModel.getBeneficiaryBankCode()
        );
    }

    public DirectDebitInfoResMapper(Gson gson) {
        super(gson);
    }
}
