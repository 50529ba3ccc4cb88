/*
 * Wraps one PIN string into a verify-PIN request body; the check before construction rejects a
 * null string with an exception.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinRequestDTO;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPinReqDTOMapper extends Mapper<String, VerifyPinRequestDTO> {
    @Override
    public final VerifyPinRequestDTO map(String dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        return new VerifyPinRequestDTO(dataModel);
    }
}
