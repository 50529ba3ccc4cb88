package com.obnetix.sdk.main.domain.usecase.repository;

import runtime.NoValue;
import runtime.SuspendCallback;

public interface LogoutRepository {
    /**
     * Each clear step and logout complete with NoValue rather than a Result.
     */
    Object clearAnalyticsSession(SuspendCallback<? super NoValue> callback);

    Object clearFlutterSession(SuspendCallback<? super NoValue> callback);

    Object clearObnetixSession(SuspendCallback<? super NoValue> callback);

    Object clearUserIdAnalytics(SuspendCallback<? super NoValue> callback);

    Object logout(SuspendCallback<? super NoValue> callback);
}
