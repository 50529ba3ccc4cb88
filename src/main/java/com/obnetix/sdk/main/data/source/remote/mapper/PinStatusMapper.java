/*
 * Unwraps the Boolean result from the BaseDTO envelope of a PIN status response, with Gson passed
 * to the error-response parent.
 */
package com.obnetix.sdk.main.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper;

public final class PinStatusMapper extends ErrorResRetrofitResMapper<BaseDTO<Boolean>, Boolean> {
    @Override
    public final Boolean map(BaseDTO<Boolean> dataModel) {
        return dataModel.getResult();
    }

    public PinStatusMapper(Gson gson) {
        super(gson);
    }
}
