/*
 * Implements the email-check repository. It reads and writes flags in ObnetixSession and sends a
 * verification request through the remote data source. Each method follows the Kotlin suspend
 * calling convention: it takes a Continuation and returns either a result or the suspension
 * marker. Only sendEmailVerification hands its continuation on and so can suspend. The other
 * methods ignore it and return at once.
 */
package com.obnetix.sdk.main.feature.login.data.repository;

import com.obnetix.sdk.main.data.session.ObnetixSession;
import com.obnetix.sdk.main.feature.login.data.repository.remote.CheckEmailRemoteData;
import com.obnetix.sdk.main.feature.login.domain.repository.CheckEmailRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CheckEmailRepositoryImpl implements CheckEmailRepository {

    private final CheckEmailRemoteData checkEmailRemoteData;
    private final ObnetixSession obnetixSession;

    public CheckEmailRepositoryImpl(ObnetixSession obnetixSession,
            CheckEmailRemoteData checkEmailRemoteData) {
        this.obnetixSession = obnetixSession;
        this.checkEmailRemoteData = checkEmailRemoteData;
    }

    @Override
    public final Object getEmail(Continuation<? super String> continuation) {
        // Returns the session value directly. The continuation is never used, so this call never
        // suspends.
        return this.obnetixSession.getUserEmail();
    }

    @Override
    public final Object getIsEmailVerified(Continuation<? super Boolean> continuation) {
        return this.obnetixSession.getIsEmailVerified();
    }

    @Override
    public final Object getIsRegisterEmailClicked(Continuation<? super Boolean> continuation) {
        return this.obnetixSession.getIsRegisterEmailClicked();
    }

    @Override
    public final Object sendEmailVerification(Continuation<? super Unit> continuation) {
        // The token is read from the session at call time, so a token refreshed before this call
        // is the one sent.
        String accessToken = this.obnetixSession.getAccessToken();
        Object sendEmailVerification = this.checkEmailRemoteData.sendEmailVerification(accessToken, continuation);
        // If the remote call suspended, the marker is passed up so the caller waits to be resumed.
        // Otherwise the remote result is dropped and Unit is returned to signal completion.
        return sendEmailVerification == CoroutineSingletons.COROUTINE_SUSPENDED ? sendEmailVerification : Unit.INSTANCE;
    }

    @Override
    public final Object setIsRegisterEmailClicked(boolean isClicked, Continuation<? super Unit> continuation) {
        this.obnetixSession.setIsRegisterEmailClicked(isClicked);
        // Returning Unit.INSTANCE tells the coroutine machinery the call finished without
        // suspending.
        return Unit.INSTANCE;
    }
}
