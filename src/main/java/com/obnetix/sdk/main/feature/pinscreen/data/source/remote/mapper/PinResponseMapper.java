package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PinResponseMapper extends ErrorResRetrofitResMapper {
    /**
     * Typed overload used only for the parameter check; it maps nothing, because the result never
     * depends on response content.
     */
    public final void map(Unit dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
    }

    // The response carries no data; the mapped value is always the shared empty result.
    @Override
    public final Object map(Object dataModel) {
        // Input of any other type fails this cast before the shared result is returned.
        map((Unit) dataModel);
        return Unit.INSTANCE;
    }

    public PinResponseMapper(Gson gson) {
        super(gson);
    }
}
