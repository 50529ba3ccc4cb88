package com.obnetix.sdk.main.feature.pinscreen.domain.usecase.repository;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest;
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse;

import kotlin.coroutines.Continuation;
import o.PinOperationResult;

/**
 * Unlike PinUseCase, every call takes the token as its first argument, and the password arrives
 * wrapped in a PasswordRequest.
 */
public interface PinRepository {
    Object set(String token, String pin, String confirmPin, Continuation<? super Result<PinOperationResult>> continuation);

    Object update(String token, String oldPin, String newPin, Continuation<? super Result<PinOperationResult>> continuation);

    Object verify(String token, String pin, Continuation<? super Result<VerifyPinResponse>> continuation);

    Object verifyPassword(String token, PasswordRequest passwordRequest, Continuation<? super Result<Boolean>> continuation);
}
