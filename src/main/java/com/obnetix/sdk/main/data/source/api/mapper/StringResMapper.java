/*
 * Unwraps a BaseDTO envelope by returning its result string. Error responses use
 * RetrofitResMapper's default ErrorResponseDTO message and HTTP status code.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import kotlin.jvm.internal.Intrinsics;


public final class StringResMapper extends RetrofitResMapper<BaseDTO<String>, String> {
    public StringResMapper(Gson gson) {
        super(gson);
        Intrinsics.checkNotNullParameter(gson, "gson");
    }

    @Override
    public String map(BaseDTO<String> dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        return dataModel.getResult();
    }
}
