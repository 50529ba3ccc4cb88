/*
 * Builds a set-PIN request body from a string pair, with the first element going to the first
 * constructor argument and the second to the second.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper;

import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.SetPinRequestDTO;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class SetPinReqDTOMapper extends Mapper {
    @Override
    public final Object map(Object dataModel) {
        // Untyped entry point; any argument that is not a Pair throws ClassCastException here.
        return map((Pair) dataModel);
    }

    public final SetPinRequestDTO map(Pair<String, String> dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        return new SetPinRequestDTO(dataModel.getFirst(), dataModel.getSecond());
    }
}
