/*
 * Remote calls for PIN checks, credential tokens and user PII, each written as a Kotlin suspend
 * function that returns Object. getPinCheckBlock, getPinSetStatus and getTokens resume with a
 * Result wrapper. getSyncedUserPii and getUserPii resume with a bare UserPiiRes, so callers get no
 * Result to check.
 */
package com.obnetix.sdk.main.data.repository.source.remote;

import com.obnetix.sdk.main.domain.dto.BlockPinResponse;
import com.obnetix.sdk.main.domain.dto.ClientCredentialRequest;
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse;
import com.obnetix.sdk.main.domain.dto.UserPiiRes;
import com.obnetix.sdk.main.domain.entity.Result;

import kotlin.coroutines.Continuation;

public interface CredentialRemoteData {
        Object getPinCheckBlock(String pin, Continuation<? super Result<BlockPinResponse>> continuation);

        Object getPinSetStatus(String Authorization, Continuation<? super Result<Boolean>> continuation);

        Object getSyncedUserPii(String Authorization, Continuation<? super UserPiiRes> continuation);

        Object getTokens(ClientCredentialRequest request, Continuation<? super Result<ClientCredentialResponse>> continuation);

        Object getUserPii(String Authoriation, Continuation<? super UserPiiRes> continuation);

}
