/*
 * Base class for Keycloak-style endpoints. Only the error-message step changes: it returns the
 * error description of a KeycloakErrorDTO parsed from the error body text. Status codes and
 * success mapping follow RetrofitResMapper.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.obnetix.sdk.main.data.source.api.dto.KeycloakErrorDTO;


import okhttp3.ResponseBody;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

@Instrumented
public abstract class KeycloakRetrofitResMapper<SourceType, ResultType> extends RetrofitResMapper<SourceType, ResultType> {
    public final Gson gson;

    /**
     * Parse failures, or an empty body that yields a null DTO, throw here.
     * RetrofitResMapper.mapException catches that and uses the thrown exception as the error
     * instead of a message.
     */
    @Override
    public String mapErrorMessage(ResponseBody errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        Gson gson = this.gson;
        String read = TextStreamsKt.readText(errorBody.charStream());
        return ((KeycloakErrorDTO) (!(gson instanceof Gson) ? gson.fromJson(read, KeycloakErrorDTO.class) : GsonInstrumentation.fromJson(gson, read, KeycloakErrorDTO.class))).getErrorDescription();
    }

    public KeycloakRetrofitResMapper(Gson gson) {
        super(gson);
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }
}
