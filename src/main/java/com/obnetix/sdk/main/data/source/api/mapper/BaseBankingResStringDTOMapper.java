/*
 * Unwraps a banking envelope whose data is a String and returns that data as the success value.
 * Errors use RetrofitResMapper's defaults: the ErrorResponseDTO message plus the HTTP status code.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO;
import kotlin.jvm.internal.Intrinsics;


public final class BaseBankingResStringDTOMapper extends RetrofitResMapper<BaseBankingDTO<String>, String> {
    @Override
    public String map(BaseBankingDTO<String> dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        return dataModel.getData();
    }

    public BaseBankingResStringDTOMapper(Gson gson) {
        super(gson);
        Intrinsics.checkNotNullParameter(gson, "gson");
    }
}
