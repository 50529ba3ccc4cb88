package com.obnetix.sdk.main.domain.usecase.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LogoutRepository {
    /**
     * Each clear step and logout complete with Unit rather than a Result.
     */
    Object clearAnalyticsSession(Continuation<? super Unit> callback);

    Object clearFlutterSession(Continuation<? super Unit> callback);

    Object clearObnetixSession(Continuation<? super Unit> callback);

    Object clearUserIdAnalytics(Continuation<? super Unit> callback);

    Object logout(Continuation<? super Unit> callback);
}
