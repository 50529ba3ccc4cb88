package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.Gson;

import o.ParameterChecks;
import o.UnitValue;

public final class KeycloakUnitResMapper extends KeycloakRetrofitResMapper {
    public KeycloakUnitResMapper(Gson gson) {
        super(gson);
        ParameterChecks.checkParameter(gson, "gson");
    }

    public void map(UnitValue dataModel) {
        ParameterChecks.checkParameter(dataModel, "dataModel");
    }

    @Override
    public Object map(Object dataModel) {
        map((UnitValue) dataModel);
        return UnitValue.VALUE;
    }
}
