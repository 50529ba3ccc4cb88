/*
 * Converts a decoded verify-PIN response into the domain VerifyPinResponse and replaces missing
 * values with defaults, so the domain object gets a non-null block type and a long value.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper;
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinResponseDTO;
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPinResMapper extends ErrorResRetrofitResMapper<VerifyPinResponseDTO, VerifyPinResponse> {
    @Override
    public final VerifyPinResponse map(VerifyPinResponseDTO dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        String blockType = dataModel.getBlockType();
        // An absent block type becomes an empty string.
        if (blockType == null) {
            blockType = "";
        }
        Number blockedAt = dataModel.getBlockedAt();
        // A null number becomes 0; otherwise longValue truncates, so a decoded 1700.9 yields 1700.
        long longValue = blockedAt != null ? blockedAt.longValue() : 0L;
        return new VerifyPinResponse(blockType, longValue, dataModel.isBlocked(), dataModel.isPinMatch(), dataModel.getWrongAttemptCount());
    }

    public VerifyPinResMapper(Gson gson) {
        super(gson);
    }
}
