package com.obnetix.sdk.main.feature.pinscreen.data.repository.source.remote;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest;
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Takes a raw tkn and returns Result values, where PinService takes an Authorization header and
 * returns retrofit Response.
 */
public interface PinRemoteData {
    Object postSet(String tkn, String pin, String re_pin, Continuation<? super Result<Unit>> $completion);

    Object postUpdate(String tkn, String pin, String re_pin, Continuation<? super Result<Unit>> $completion);

    Object postVerify(String tkn, String pin, Continuation<? super Result<VerifyPinResponse>> $completion);

    /**
     * Reduces the password check to a Boolean, where the service answers with a
     * PasswordResponseDTO.
     */
    Object verifyPassword(String tkn, PasswordRequest passwordRequest, Continuation<? super Result<Boolean>> $completion);
}
