/*
 * Converts the domain result of a direct-debit PIN verification into its UI model. The error
 * message and status are copied as they are. The nested PIN state and transfer record are each
 * rebuilt field by field into PinResUI and TransferDataResUI, so the UI layer holds its own
 * objects rather than the domain ones. No value is computed or converted on the way.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes;
import com.obnetix.sdk.main.feature.directdebit.presentation.model.PinResUI;
import com.obnetix.sdk.main.feature.directdebit.presentation.model.TransferDataResUI;
import com.obnetix.sdk.main.feature.directdebit.presentation.model.VerifyPinDirectDebitResUI;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPinDirectDebitResUIMapper extends Mapper<VerifyPinDirectDebitRes, VerifyPinDirectDebitResUI> {
    /**
     * Stateless; each call builds new UI objects from the single response passed in.
     */
    @Override
    public VerifyPinDirectDebitResUI map(VerifyPinDirectDebitRes dataModel) {
        // This check covers only the outer object; getPin() and getTransferData() must also return
        // non-null, or the chained getters throw NullPointerException.
        Intrinsics.checkParameterIsNotNull(dataModel, "dataModel");
        // Arguments are positional: errorMessage, pin, status, transferData, then each nested
        // constructor's fields in the order listed. A swap between two fields of the same type
        // would still compile, so keep each list aligned with the target constructor. blockedAt is
        // passed raw here, unlike BlockPinResponseUIMapper, which turns it into minutes remaining.
        return new VerifyPinDirectDebitResUI(
                dataModel.getErrorMessage(),
                new PinResUI(
                        dataModel.getPin().getBlockType(),
                        dataModel.getPin().getBlockedAt(),
                        dataModel.getPin().isBlocked(),
                        dataModel.getPin().isPinMatch(),
                        dataModel.getPin().getWrongAttemptCount()
                ),
                dataModel.getStatus(),
                new TransferDataResUI(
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
                )
        );
    }
}
