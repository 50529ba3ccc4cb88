package com.obnetix.sdk.main.feature.pinscreen.domain.usecase.entity.usecase;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse;

import kotlin.coroutines.Continuation;
import o.PinOperationResult;

/**
 * Each method takes a continuation and returns Object, following the Kotlin suspend convention;
 * the outcome arrives as a Result.
 */
public interface PinUseCase {
    Object createBankingPin(String pin, String confirmPin, Continuation<? super Result<PinOperationResult>> continuation);

    Object updateBankingPin(String oldPin, String newPin, Continuation<? super Result<PinOperationResult>> continuation);

    Object verifyBankingPin(String pin, Continuation<? super Result<VerifyPinResponse>> continuation);

    Object verifyPassword(String password, Continuation<? super Result<Boolean>> continuation);
}
