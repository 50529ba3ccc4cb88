/*
 * Fetches consent content, checks consent status and submits a consent value through the remote
 * data source. Each request carries a Basic token that is built again on every call. Status and
 * submit also send the user identifier from PartnerSession's prefilled user, which is "" when none
 * was stored. Each continuation is handed straight to the remote layer, so any suspension happens
 * there.
 */
package com.obnetix.sdk.main.feature.login.data.repository;

import android.util.Base64;

import com.obnetix.sdk.main.feature.general.sharedpref.PartnerSession;
import com.obnetix.sdk.main.feature.login.data.repository.remote.UserConsentRemoteData;
import com.obnetix.sdk.main.feature.login.domain.model.response.UserConsentContentRes;
import com.obnetix.sdk.main.feature.login.domain.repository.UserConsentRepository;

import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class UserConsentRepositoryImpl implements UserConsentRepository {

    private final PartnerSession partnerSession;
    private final UserConsentRemoteData remoteData;

    public UserConsentRepositoryImpl(UserConsentRemoteData remoteData,
            PartnerSession partnerSession) {
        this.remoteData = remoteData;
        this.partnerSession = partnerSession;
    }

    @Override
    public final Object getContentUserConsent(Continuation<? super UserConsentContentRes> continuation) {
        return this.remoteData.getContentUserConsent(generateBasicToken(), continuation);
    }

    @Override
    public final Object getUserConsentStatus(Continuation<? super Boolean> continuation) {
        // getPrefilledUser reads all three stored fields, but only the identifier is used. It is
        // "" if setPrefilledUser was never called.
        return this.remoteData.getUserConsentStatus(generateBasicToken(),
                this.partnerSession.getPrefilledUser().getUserIdentifier(), continuation);
    }

    @Override
    public final Object setUserConsentSubmit(String consent, Continuation<? super Boolean> continuation) {
        return this.remoteData.setUserConsentSubmit(generateBasicToken(),
                this.partnerSession.getPrefilledUser().getUserIdentifier(), consent, continuation);
    }

    // Builds a Basic auth header value from the client credentials, without line breaks.
    private final String generateBasicToken() {
        // Flag 0 is Base64.DEFAULT, which wraps the output with a newline every 76 characters and
        // adds a trailing newline.
        String encodeToString = Base64.encodeToString("CLIENT_ID:CLIENT_SECRET".getBytes(Charsets.UTF_8), 0);
        // Deleting every "\n" joins the wrapped lines into one token. Without it the header value
        // would contain line breaks.
        return "Basic ".concat(StringsKt.replace(encodeToString, "\n", "", false));
    }
}
