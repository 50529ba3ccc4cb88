/*
 * Maps the PIN-verification form model from the UI layer into the domain request, copying the PIN
 * and UUID unchanged.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq;
import com.obnetix.sdk.main.feature.directdebit.presentation.model.VerifyPinDirectDebitReqUI;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPinDirectDebitReqMapper extends Mapper<VerifyPinDirectDebitReqUI, VerifyPinDirectDebitReq> {
    @Override
    public VerifyPinDirectDebitReq map(VerifyPinDirectDebitReqUI dataModel) {
        Intrinsics.checkParameterIsNotNull(dataModel, "dataModel");
        // Argument order must match the VerifyPinDirectDebitReq constructor, pin first and uuid
        // second.
        return new VerifyPinDirectDebitReq(
                dataModel.getPin(),
                dataModel.getUuid()
        );
    }
}
