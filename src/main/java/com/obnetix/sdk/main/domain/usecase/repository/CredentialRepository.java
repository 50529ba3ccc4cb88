/*
 * Declares credential and user-data lookups. These fetch client credentials with or without a
 * request, read PIN block and PIN set status for an identifier, and read user PII in synced or
 * plain form.
 */
package com.obnetix.sdk.main.domain.usecase.repository;

import com.obnetix.sdk.main.domain.dto.BlockPinResponse;
import com.obnetix.sdk.main.domain.dto.ClientCredentialRequest;
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse;
import com.obnetix.sdk.main.domain.dto.UserPiiRes;
import com.obnetix.sdk.main.domain.entity.Result;

import kotlin.coroutines.Continuation;

public interface CredentialRepository {
    Object getCredential(ClientCredentialRequest clientCredentialRequest, Continuation<? super Result<ClientCredentialResponse>> callback);

    Object getCredential(Continuation<? super Result<ClientCredentialResponse>> callback);

    Object getPinBlockStatus(String identifier, Continuation<? super Result<BlockPinResponse>> callback);

    Object getPinSetStatus(String identifier, Continuation<? super Result<Boolean>> callback);

    /**
     * Unlike the calls above, both PII calls complete with a UserPiiRes directly rather than
     * wrapped in a Result.
     */
    Object getSyncedUserPii(Continuation<? super UserPiiRes> callback);

    Object getUserPii(Continuation<? super UserPiiRes> callback);
}
