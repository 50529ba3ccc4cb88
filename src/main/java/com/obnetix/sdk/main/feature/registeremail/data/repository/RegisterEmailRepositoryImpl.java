package com.obnetix.sdk.main.feature.registeremail.data.repository;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.registeremail.data.repository.remote.RegisterEmailRemoteData;
import com.obnetix.sdk.main.feature.registeremail.domain.model.ChangeEmailModel;
import com.obnetix.sdk.main.feature.registeremail.domain.usecase.repository.RegisterEmailRepository;

import shared.NullChecks;
import kotlin.coroutines.Continuation;

/**
 * A thin pass-through. Both calls go straight to the remote data source with the same arguments
 * and continuation, with no caching or mapping here.
 */
public final class RegisterEmailRepositoryImpl implements RegisterEmailRepository {
    private final RegisterEmailRemoteData remoteData;

    public RegisterEmailRepositoryImpl(RegisterEmailRemoteData remoteData2) {
        // Fails at construction on a null data source instead of on the first call.
        NullChecks.checkParameter(remoteData2, "remoteData");
        this.remoteData = remoteData2;
    }

    @Override // com.obnetix.sdk.main.feature.registeremail.domain.usecase.repository.RegisterEmailRepository
    public Object changeEmail(String str, String str2, Continuation<? super Result<ChangeEmailModel>> continuation) {
        return this.remoteData.changeEmail(str, str2, continuation);
    }

    @Override // com.obnetix.sdk.main.feature.registeremail.domain.usecase.repository.RegisterEmailRepository
    public Object resendEmailVerification(String str, Continuation<? super Result<String>> continuation) {
        return this.remoteData.resendEmailVerification(str, continuation);
    }
}
