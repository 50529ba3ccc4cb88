/*
 * Base class of the response mappers. mapResponse records the response, then routes it to
 * mapErrorResult or map. The error path is a chain of overridable steps: mapErrorResult calls
 * mapException, which calls mapErrorMessage, and then calls mapErrorCode. Subclasses can therefore
 * replace just the message parsing or the whole error result.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.obnetix.sdk.main.data.ErrorResponseDTO;
import com.obnetix.sdk.main.domain.entity.Mapper;
import com.obnetix.sdk.main.domain.entity.Result;


import okhttp3.ResponseBody;

import retrofit2.Response;
import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a Retrofit Response into a Result: a non-2xx status becomes Result.Error, a body goes
 * through map, and an empty success becomes Unit.INSTANCE.
 */
@Instrumented
public abstract class RetrofitResMapper<SourceType, ResultType> extends Mapper<SourceType, ResultType> {
    /**
     * Overwritten by every mapResponse call, so it holds only the most recent response handled by
     * this instance.
     */
    public Response<SourceType> retrofitResponse;
    private final Gson gson;

    /**
     * An exception thrown by mapErrorMessage, such as one from bad JSON or a null DTO, is returned
     * as the error itself. A null body gives an Exception with the message "unknown error". Either
     * way the method returns rather than throws.
     */
    private final Exception mapException(ResponseBody responseBody) {
        Exception e;
        try {
            if (responseBody != null) {
                e = new Exception(mapErrorMessage(responseBody));
            } else {
                throw new Exception("unknown error");
            }
        } catch (Exception e2) {
            e = e2;
        }
        return e;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before the first mapResponse call.
     */
    public final Response<SourceType> getRetrofitResponse() {
        Response<SourceType> response = this.retrofitResponse;
        if (response != null) {
            return response;
        }
        Intrinsics.throwUninitializedPropertyAccessException("retrofitResponse");
        throw null;
    }

    public RetrofitResMapper(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    /**
     * Default error message step. It reads the body fully and returns the message of the parsed
     * ErrorResponseDTO.
     */
    public String mapErrorMessage(ResponseBody errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        Gson gson = this.gson;
        String read = TextStreamsKt.readText(errorBody.charStream());
        Object fromJson = !(gson instanceof Gson) ? gson.fromJson(read, new ErrorResponseDTOTypeToken().getType()) : GsonInstrumentation.fromJson(gson, read, new ErrorResponseDTOTypeToken().getType());
        return ((ErrorResponseDTO) fromJson).getMessage();
    }

    /**
     * Uses the HTTP status as text; for example, 401 becomes "401".
     */
    public String mapErrorCode(Response<SourceType> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return String.valueOf(response.code());
    }

    public Result.Error mapErrorResult(Response<SourceType> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return new Result.Error(mapException(response.errorBody()), mapErrorCode(response));
    }

    /**
     * The response is stored before any branching, so getRetrofitResponse works inside map and the
     * error steps.
     */
    public Result<ResultType> mapResponse(Response<SourceType> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        setRetrofitResponse(response);
        SourceType body = response.body();
        if (!response.isSuccessful()) {
            return mapErrorResult(response);
        }
        // map is called only with a non-null body; a successful response with no body skips it.
        if (body != null) {
            return new Result.Success(map(body));
        }
        // Successful response without a body
        return new Result.Success(Unit.INSTANCE);
    }

    public final void setRetrofitResponse(Response<SourceType> response) {
        Intrinsics.checkNotNullParameter(response, "<set-?>");
        this.retrofitResponse = response;
    }
}
