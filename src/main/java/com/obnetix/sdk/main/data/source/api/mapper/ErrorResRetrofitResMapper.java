/*
 * Error-side base class for endpoints whose failures parse as ErrorResDTO. Unlike the banking
 * variant, the Result.Error code comes from the DTO's own code when parsing succeeds. The HTTP
 * status is used only in the fallback DTO built when parsing fails. Subclasses supply map for
 * successful bodies.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.obnetix.sdk.main.data.source.api.dto.ErrorResDTO;
import com.obnetix.sdk.main.domain.entity.Result;

import java.io.Reader;


import okhttp3.ResponseBody;

import retrofit2.Response;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

@Instrumented
public abstract class ErrorResRetrofitResMapper<SourceType, ResultType> extends RetrofitResMapper<SourceType, ResultType> {
    private final Gson gson;

    public ErrorResRetrofitResMapper(Gson gson) {
        super(gson);
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @Override
    public Result.Error mapErrorResult(Response<SourceType> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody errorBody = response.errorBody();
        Reader reader;
        String read;
        // Without a body, the text "unknown error" flows through the same parse-or-fallback path.
        if (errorBody != null && (reader = errorBody.charStream()) != null) {
            read = TextStreamsKt.readText(reader);
        } else {
            read = "unknown error";
        }
        ErrorResDTO errorResDTO;
        try {
            Gson gson = this.gson;
            TypeToken<ErrorResDTO> typeToken = new ErrorResDTOTypeToken();
            Object fromJson = !(gson instanceof Gson) ? gson.fromJson(read, typeToken.getType()) : GsonInstrumentation.fromJson(gson, read, typeToken.getType());
            // A null parse result, as Gson gives for an empty body, throws here and is caught
            // below, so empty bodies also reach the fallback.
            Intrinsics.checkNotNullExpressionValue(fromJson, "{\n            gson.fromJ…DTO>() {}.type)\n        }");
            errorResDTO = (ErrorResDTO) fromJson;
        } catch (Exception e) {
            // Body is not a parseable error DTO: keep the raw text as message
            errorResDTO = new ErrorResDTO(String.valueOf(response.code()), read, "");
        }
        // Example: a 500 whose body is not JSON keeps the raw text as the message, with code
        // "500". A parsed body uses its own code even if that differs from the status.
        return new Result.Error(new Exception(errorResDTO.getMessage()), errorResDTO.getCode());
    }
}
