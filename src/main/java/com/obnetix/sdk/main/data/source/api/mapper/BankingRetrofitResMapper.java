/*
 * Error-side base class for banking endpoints. It reads the error body as an ErrorResponseDTO and
 * returns a Result.Error whose message comes from the DTO and whose code is the HTTP status. A
 * fallback DTO built from the raw text is used when parsing fails. Subclasses supply only map for
 * successful bodies.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.obnetix.sdk.main.data.ErrorResponseDTO;
import com.obnetix.sdk.main.domain.entity.Result;

import java.io.Reader;


import okhttp3.ResponseBody;

import retrofit2.Response;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

@Instrumented
public abstract class BankingRetrofitResMapper<SourceType, ResultType> extends RetrofitResMapper<SourceType, ResultType> {
    private final Gson gson;

    public BankingRetrofitResMapper(Gson gson) {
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
        // A missing body becomes the text "unknown error", so the parse and fallback below still
        // produce a message.
        if (errorBody != null && (reader = errorBody.charStream()) != null) {
            read = TextStreamsKt.readText(reader);
        } else {
            read = "unknown error";
        }
        ErrorResponseDTO errorResponseDTO;
        try {
            Gson gson = this.gson;
            Object fromJson = !(gson instanceof Gson) ? gson.fromJson(read, ErrorResponseDTO.class) : GsonInstrumentation.fromJson(gson, read, ErrorResponseDTO.class);
            errorResponseDTO = (ErrorResponseDTO) fromJson;
            // Gson returns null for an empty body. In that case this builds the same fallback as
            // the catch block: the HTTP status, with the raw text as the message.
            if (errorResponseDTO == null) {
                errorResponseDTO = new ErrorResponseDTO(response.code(), null, read, "");
            }
        } catch (Exception e) {
            // Body is not a parseable error DTO: keep the raw text as message
            errorResponseDTO = new ErrorResponseDTO(response.code(), null, read, "");
        }
        // The code is always the HTTP status as text, whatever the DTO holds. For example, a 404
        // gives "404".
        return new Result.Error(new Exception(errorResponseDTO.getMessage()), String.valueOf(response.code()));
    }
}
