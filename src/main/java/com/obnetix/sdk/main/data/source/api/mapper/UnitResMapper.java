package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import kotlin.Unit;


public final class UnitResMapper extends RetrofitResMapper {
    
    public UnitResMapper(Gson gson) {
        super(gson);
    }
    
    // Responses without a payload have nothing to map
    public final void map(BaseDTO<Unit> dataModel) {
    }
    
    /**
     * Always returns Unit.INSTANCE whatever the payload; the cast throws if the input is
     * not a BaseDTO.
     */
    @java.lang.Override()
    public final Object map(Object dataModel) {
        map((BaseDTO) dataModel);
        return Unit.INSTANCE;
    }
}
