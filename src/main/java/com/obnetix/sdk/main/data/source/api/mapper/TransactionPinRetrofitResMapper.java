/*
 * Turns a failed Retrofit response from a PIN-protected call into a Result.Error whose message
 * reports how many wrong PIN attempts the server counted. mapErrorResult reads the error body as
 * text and parses it with the constructor's Gson into a BasePinErrorResponseDTO. When parsing
 * fails it builds a DTO from the status code and raw text instead. It then picks an error code
 * from the attempt count. Only the error side is handled here, and the class stays abstract.
 */
package com.obnetix.sdk.main.data.source.api.mapper;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.directdebit.data.source.model.response.BasePinErrorResponseDTO;
import com.obnetix.sdk.main.feature.directdebit.data.source.model.response.PinErrorResponseDTO;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Objects;

import kotlin.io.TextStreamsKt;

import okhttp3.ResponseBody;

import retrofit2.Response;

@Instrumented
public abstract class TransactionPinRetrofitResMapper<SourceType, ResultType> extends RetrofitResMapper<SourceType, ResultType> {
    
    /**
     * The same Gson instance handed to the superclass, kept here to parse error bodies.
     */
    private final com.google.gson.Gson gson;
    /**
     * Attempt counts compared with getWrongAttemptCount(); five or more means a permanent block.
     */
    private static final long NUMBER_1_LONG = 1L;
    private static final long NUMBER_2_LONG = 2L;
    private static final long NUMBER_3_LONG = 3L;
    private static final long NUMBER_4_LONG = 4L;
    private static final long NUMBER_5_LONG = 5L;
    public static final com.obnetix.sdk.main.data.source.api.mapper.TransactionPinRetrofitResMapper.Companion Companion = new Companion();
    
    public TransactionPinRetrofitResMapper(com.google.gson.Gson gson) {
        super(gson);
        this.gson = gson;
    }
    
    @java.lang.Override()
    public Result.Error mapErrorResult(Response<SourceType> response) {
        ResponseBody body = response.errorBody();
        Reader reader;
        String errorBody;
        // A missing body or reader gives placeholder text instead of failing.
        if (body != null && (reader = body.charStream()) != null) {
            errorBody = TextStreamsKt.readText(reader);
        } else {
            errorBody = "unknown error";
        }
        BasePinErrorResponseDTO<? extends PinErrorResponseDTO> errorDTO;
        try {
            Type type = new BasePinErrorResponseDTOTypeToken().getType();
            errorDTO = (BasePinErrorResponseDTO<? extends PinErrorResponseDTO>) (!(gson instanceof Gson)
                    ? gson.fromJson(errorBody, type)
                    : GsonInstrumentation.fromJson(gson, errorBody, type));
        } catch (Exception e) {
            // Any parse failure is swallowed, so the fallback below always leaves a non-null DTO.
            errorDTO = null;
        }
        // Fall back to a DTO built from the raw error body when it cannot be parsed
        if (errorDTO == null) {
            errorDTO = new BasePinErrorResponseDTO<>(response.code(), errorBody, "", null);
        }
        // When data is null, pinErrorCode is null and the Exception may carry a null message.
        // Example counts: 3 gives PIN_BLOCKED_TEMP, 7 gives PIN_BLOCKED_PERMANENT, and 0 or a
        // negative count gives FAILED_TRANSACTION.
        PinErrorResponseDTO data = (PinErrorResponseDTO) errorDTO.getData();
        // Map the number of wrong PIN attempts to an error code
        String pinErrorCode = data != null
                ? data.getWrongAttemptCount() == NUMBER_1_LONG ? "PIN_NOT_MATCH_ONE_TIME"
                : data.getWrongAttemptCount() == NUMBER_2_LONG ? "PIN_NOT_MATCH_TWO_TIME"
                : data.getWrongAttemptCount() == NUMBER_3_LONG ? "PIN_BLOCKED_TEMP"
                : data.getWrongAttemptCount() == NUMBER_4_LONG ? "PIN_NOT_MATCH_FOUR_TIME"
                : data.getWrongAttemptCount() >= NUMBER_5_LONG ? "PIN_BLOCKED_PERMANENT" : "FAILED_TRANSACTION"
                : null;
        // Only an exact, case-sensitive "internal server error" message passes through; any other
        // message is replaced by the PIN code.
        String errorMessage = Objects.equals(errorDTO.getMessage(), "internal server error")
                ? errorDTO.getMessage() : pinErrorCode;
        int code = response.code();
        // Example: status 400 with one wrong attempt yields Exception("PIN_NOT_MATCH_ONE_TIME")
        // and code "400".
        return new Result.Error(new Exception(errorMessage), String.valueOf(code));
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
