/*
 * Carries out logout by sending the stored tokens to the remote logout call. It also offers
 * separate steps that wipe the encrypted session, the Flutter preference file, the analytics
 * session and the Firebase user ID. Each clear step runs synchronously and returns Unit at once,
 * while logout may suspend. Because logout reads the tokens only when it is called, it has to run
 * before clearObnetixSession, or it sends empty strings.
 */
package com.obnetix.sdk.main.data.repository;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obnetix.sdk.main.data.session.AnalyticsSession;
import com.obnetix.sdk.main.data.session.ObnetixSession;
import com.obnetix.sdk.main.data.source.LogoutRemoteData;
import com.obnetix.sdk.main.domain.usecase.repository.LogoutRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LogoutRepositoryImpl implements LogoutRepository {
    public final LogoutRemoteData logoutRemoteData;
    public final ObnetixSession obnetixSession;
    public final AnalyticsSession analyticsSession;
    public final FirebaseAnalytics firebaseAnalytics;

    public LogoutRepositoryImpl(LogoutRemoteData logoutRemoteData, ObnetixSession obnetixSession, AnalyticsSession analyticsSession, FirebaseAnalytics firebaseAnalytics) {
        this.logoutRemoteData = logoutRemoteData;
        this.obnetixSession = obnetixSession;
        this.analyticsSession = analyticsSession;
        this.firebaseAnalytics = firebaseAnalytics;
    }


    @Override
    public Object clearAnalyticsSession(Continuation<? super Unit> continuation) {
        analyticsSession.clear();
        return Unit.INSTANCE;
    }

    @Override
    public Object clearFlutterSession(Continuation<? super Unit> continuation) {
        obnetixSession.clearFlutterSession();
        return Unit.INSTANCE;
    }

    @Override
    public Object clearObnetixSession(Continuation<? super Unit> continuation) {
        obnetixSession.clear();
        return Unit.INSTANCE;
    }

    @Override
    public Object clearUserIdAnalytics(Continuation<? super Unit> continuation) {
        // Passing null to setUserId clears the user ID attached to later Firebase Analytics
        // events.
        firebaseAnalytics.setUserId(null);
        return Unit.INSTANCE;
    }

    /**
     * Tokens are read at call time and are never null; after clearObnetixSession both are "".
     */
    @Override
    public Object logout(Continuation<? super Unit> continuation) {
        String accessToken = obnetixSession.getAccessToken();
        String refreshToken = obnetixSession.getRefreshToken();
        Object result =  logoutRemoteData.logout(accessToken,refreshToken,continuation);
        // If the remote call suspends, the marker is handed back so the caller suspends too;
        // otherwise the remote result is dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
