package com.obnetix.sdk.main.feature.login.data.repository.remote;

import com.obnetix.sdk.main.feature.login.domain.model.response.UserConsentContentRes;

import kotlin.coroutines.Continuation;

/**
 * The token comes complete with its scheme, e.g. "Basic " plus Base64 text, as built in
 * UserConsentRepositoryImpl.
 */
public interface UserConsentRemoteData {
    Object getContentUserConsent(String token, Continuation<? super UserConsentContentRes> continuation);

    Object getUserConsentStatus(String token, String userIdentifier, Continuation<? super Boolean> continuation);

    Object setUserConsentSubmit(String token, String userIdentifier, String consent, Continuation<? super Boolean> continuation);
}
