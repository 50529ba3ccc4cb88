/*
 * Turns a PIN verification response DTO into VerifyPinDirectDebitRes in three steps. It builds a
 * PinRes from the DTO's pin object, then a TransferDataRes from its transfer data, and finally
 * combines both with the top-level error message and status. Gson goes only to the
 * TransactionPinRetrofitResMapper superclass. Every value is copied unchanged, and no field gets a
 * default.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.mapper.TransactionPinRetrofitResMapper;
import com.obnetix.sdk.main.feature.directdebit.data.source.model.response.VerifyPinDirectDebitResDTO;
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.PinRes;
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.TransferDataRes;
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes;

public final class TransactionPinResDTOMapper extends TransactionPinRetrofitResMapper<VerifyPinDirectDebitResDTO, VerifyPinDirectDebitRes> {
    public TransactionPinResDTOMapper(Gson gson) {
        super(gson);
    }

    @Override
    public VerifyPinDirectDebitRes map(VerifyPinDirectDebitResDTO dataModel) {
        // getPin() is read five times without a null check, so a response without the pin object
        // throws a NullPointerException before any transfer data is read.
        PinRes pin = new PinRes(
                dataModel.getPin().getBlockType(),
                dataModel.getPin().getBlockedAt(),
                dataModel.getPin().isBlocked(),
                dataModel.getPin().isPinMatch(),
                dataModel.getPin().getWrongAttemptCount()
        );

        // The twenty-six arguments are positional and must match the constructor of the
        // response-package TransferDataRes. A null transfer data object throws a
        // NullPointerException here.
        TransferDataRes transferDataRes = new TransferDataRes(
                dataModel.getTransferData().getAmount(),
                dataModel.getTransferData().getCode(),
                dataModel.getTransferData().getCost(),
                dataModel.getTransferData().getCreatedDate(),
                dataModel.getTransferData().getCreditAccountBankCode(),
                dataModel.getTransferData().getCreditAccountBankName(),
                dataModel.getTransferData().getCreditAccountHolderName(),
                dataModel.getTransferData().getCreditAccountNumber(),
                dataModel.getTransferData().getDebitAccountBank(),
                dataModel.getTransferData().getDebitAccountHolderName(),
                dataModel.getTransferData().getDebitAccountNumber(),
                dataModel.getTransferData().getDebitAddress(),
                dataModel.getTransferData().getFreeTransfer(),
                dataModel.getTransferData().getHostReferenceNumber(),
                dataModel.getTransferData().getMessage(),
                dataModel.getTransferData().getNotes(),
                dataModel.getTransferData().getSourceChannel(),
                dataModel.getTransferData().getStatus(),
                dataModel.getTransferData().getTravestRCDesc(),
                dataModel.getTransferData().getTravestRcode(),
                dataModel.getTransferData().getTravestReffNumber(),
                dataModel.getTransferData().getTravestTraceNumber(),
                dataModel.getTransferData().getType(),
                dataModel.getTransferData().getUpdatedDate(),
                dataModel.getTransferData().getUuid(),
                dataModel.getTransferData().getAdditionalInfo()
        );

        // The top-level status passed here is read from the DTO itself and is separate from the
        // transfer data's status copied above. The error message is carried over unchanged.
        return new VerifyPinDirectDebitRes(
                dataModel.getErrorMessage(),
                pin,
                dataModel.getStatus(),
                transferDataRes
        );
    }
}
