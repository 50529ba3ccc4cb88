/*
 * Serves Keycloak calls with no useful payload. Its raw-typed map ignores the value and returns
 * Unit.INSTANCE.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class KeycloakUnitResMapper extends KeycloakRetrofitResMapper {
    public KeycloakUnitResMapper(Gson gson) {
        super(gson);
        Intrinsics.checkNotNullParameter(gson, "gson");
    }

    public void map(Unit dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
    }

    /**
     * The cast throws ClassCastException if a non-Unit body arrives.
     */
    @Override
    public Object map(Object dataModel) {
        map((Unit) dataModel);
        return Unit.INSTANCE;
    }
}
