/*
 * Declares two coroutine-style logout calls, one clearing local data and one logging out
 * explicitly, each completing with a Result of Unit.
 */
package com.obnetix.sdk.main.domain.usecase;

import com.obnetix.sdk.main.domain.entity.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LogoutUseCase {
    Object clearLocalData(Continuation<? super Result<Unit>> callback);

    Object logoutExplicitly(Continuation<? super Result<Unit>> callback);
}
