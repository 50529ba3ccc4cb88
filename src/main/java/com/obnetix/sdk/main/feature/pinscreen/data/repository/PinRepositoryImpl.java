/*
 * Implements PinRepository by handing each call straight to the injected PinRemoteData, adding no
 * checks, caching or error mapping. Each method is a Kotlin suspend function as seen from Java:
 * the Continuation receives the Result, and the returned Object is either that value or the
 * suspension marker.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.repository;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.pinscreen.data.repository.source.remote.PinRemoteData;
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest;
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse;
import com.obnetix.sdk.main.feature.pinscreen.domain.usecase.repository.PinRepository;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PinRepositoryImpl implements PinRepository {
    /**
     * Set once by the constructor and used by every method.
     */
    private final PinRemoteData remoteData;

    public PinRepositoryImpl(PinRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    @Override // com.obnetix.sdk.main.feature.pinscreen.domain.usecase.repository.PinRepository
    public final Object set(String tkn, String pin, String re_pin, Continuation<? super Result<Unit>> $completion) {
        // No check that pin and re_pin match is made here.
        return this.remoteData.postSet(tkn, pin, re_pin, $completion);
    }

    @Override // com.obnetix.sdk.main.feature.pinscreen.domain.usecase.repository.PinRepository
    public final Object verify(String tkn, String pin, Continuation<? super Result<VerifyPinResponse>> $completion) {
        return this.remoteData.postVerify(tkn, pin, $completion);
    }

    @Override
    public final Object update(String tkn, String pin, String re_pin, Continuation<? super Result<Unit>> $completion) {
        return this.remoteData.postUpdate(tkn, pin, re_pin, $completion);
    }

    @Override // com.obnetix.sdk.main.feature.pinscreen.domain.usecase.repository.PinRepository
    public final Object verifyPassword(String tkn, PasswordRequest passwordRequest, Continuation<? super Result<Boolean>> $completion) {
        // Takes a PasswordRequest object instead of plain strings, and the Boolean Result passes
        // through unchanged.
        return this.remoteData.verifyPassword(tkn, passwordRequest, $completion);
    }
}
