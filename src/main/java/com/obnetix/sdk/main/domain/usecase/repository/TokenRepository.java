package com.obnetix.sdk.main.domain.usecase.repository;

import com.obnetix.sdk.main.domain.dto.CredentialRes;

import runtime.NoValue;
import runtime.SuspendCallback;

public interface TokenRepository {
    /**
     * Delivers CredentialRes directly, not wrapped in a Result.
     */
    Object getNewToken(SuspendCallback<? super CredentialRes> callback);

    Object updateUserData(String userId, String userData, SuspendCallback<? super NoValue> callback);
}
