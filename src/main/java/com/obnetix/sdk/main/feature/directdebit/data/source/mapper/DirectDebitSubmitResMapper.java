/*
 * Unwraps a submitted direct debit from its BaseDTO envelope and builds DirectDebitSubmitRes from
 * two parts: a TransferDataRes copied field by field from the result's transfer data, and the
 * transfer UUID read from the result. The TransferDataRes used here comes from the domain.model
 * package and is a different type from the one the PIN verification mapper builds.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitResDTO;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitRes;
import com.obnetix.sdk.main.feature.directdebit.domain.model.TransferDataRes;


public final class DirectDebitSubmitResMapper extends RetrofitResMapper<BaseDTO<DirectDebitSubmitResDTO>, DirectDebitSubmitRes> {

    public DirectDebitSubmitResMapper(Gson gson) {
        super(gson);
    }

    @Override
    public DirectDebitSubmitRes map(BaseDTO<DirectDebitSubmitResDTO> dataModel) {
        // getResult() and its getTransferData() are dereferenced without checks, so a null result
        // or null transfer data ends in a NullPointerException. The twelve arguments are
        // positional and must follow the TransferDataRes constructor.
        return new DirectDebitSubmitRes(
            new TransferDataRes(
                dataModel.getResult().getTransferData().getAmount(),
                dataModel.getResult().getTransferData().getCreditAccountBankCode(),
                dataModel.getResult().getTransferData().getCreditAccountBankName(),
                dataModel.getResult().getTransferData().getCreditAccountHolderName(),
                dataModel.getResult().getTransferData().getCreditAccountNumber(),
                dataModel.getResult().getTransferData().getDebitAccountBank(),
                dataModel.getResult().getTransferData().getDebitAccountHolderName(),
                dataModel.getResult().getTransferData().getDebitAccountNumber(),
                dataModel.getResult().getTransferData().getDebitAddress(),
                dataModel.getResult().getTransferData().getFreeTransfer(),
                dataModel.getResult().getTransferData().getNotes(),
                dataModel.getResult().getTransferData().getType()),
            dataModel.getResult().getTransferUUID());
    }
}
