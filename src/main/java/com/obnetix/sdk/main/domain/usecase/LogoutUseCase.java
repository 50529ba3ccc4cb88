package com.obnetix.sdk.main.domain.usecase;

import com.obnetix.sdk.main.domain.entity.Result;

import runtime.NoValue;
import runtime.SuspendCallback;

public interface LogoutUseCase {
    /**
     * Both operations report only success or failure, with no value.
     */
    Object clearLocalData(SuspendCallback<? super Result<NoValue>> callback);

    Object logoutExplicitly(SuspendCallback<? super Result<NoValue>> callback);
}
