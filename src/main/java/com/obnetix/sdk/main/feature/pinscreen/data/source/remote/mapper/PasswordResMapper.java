/*
 * Reduces a decoded password-check response to the Boolean from isPasswordMatch; the constructor's
 * Gson goes to the base response mapper.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper;
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.PasswordResponseDTO;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordResMapper extends ErrorResRetrofitResMapper<PasswordResponseDTO, Boolean> {
    @Override
    public final Boolean map(PasswordResponseDTO dataModel) {
        // Null input fails here with an exception instead of at the read below.
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        return dataModel.isPasswordMatch();
    }

    public PasswordResMapper(Gson gson) {
        super(gson);
    }
}
