/*
 * Base class for mappers whose error bodies parse as AmarErrorDTO. It overrides only the
 * error-message step of RetrofitResMapper. That step reads the error body as text and returns the
 * DTO's message. Success mapping and the error-code step stay with subclasses and the base class.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.obnetix.sdk.main.data.source.api.dto.AmarErrorDTO;


import okhttp3.ResponseBody;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

@Instrumented
public abstract class AmarRetrofitResMapper<SourceType, ResultType> extends RetrofitResMapper<SourceType, ResultType> {
    public final Gson gson;

    /**
     * Reads the whole body stream once. Malformed JSON, or an empty body that parses to a null
     * DTO, makes this throw. RetrofitResMapper.mapException catches that and returns the thrown
     * exception itself as the error.
     */
    @Override
    public String mapErrorMessage(ResponseBody errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        Gson gson = this.gson;
        String read = TextStreamsKt.readText(errorBody.charStream());
        return ((AmarErrorDTO) (!(gson instanceof Gson) ? gson.fromJson(read, new AmarErrorDTOTypeToken().getType()) : GsonInstrumentation.fromJson(gson, read, new AmarErrorDTOTypeToken().getType()))).getMessage();
    }

    public AmarRetrofitResMapper(Gson gson) {
        super(gson);
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }
}
