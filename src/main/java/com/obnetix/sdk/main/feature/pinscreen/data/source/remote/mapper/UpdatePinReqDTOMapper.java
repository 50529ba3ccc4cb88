/*
 * Builds an update-PIN request body from a string pair and keeps its order: getFirst feeds the
 * first constructor argument, getSecond the second.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.UpdatePinRequestDTO;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePinReqDTOMapper extends Mapper {
    @Override
    public final Object map(Object dataModel) {
        // Casts and forwards to the typed overload below, so a non-Pair argument throws
        // ClassCastException.
        return map((Pair) dataModel);
    }

    public final UpdatePinRequestDTO map(Pair<String, String> dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        return new UpdatePinRequestDTO(dataModel.getFirst(), dataModel.getSecond());
    }
}
