package com.obnetix.sdk.main.feature.login.data.repository.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method follows the Kotlin suspend convention and may return COROUTINE_SUSPENDED instead of
 * its value.
 */
public interface LoginLocalData {
    Object getFirstTimeLogin(Continuation<? super Boolean> continuation);

    Object getRememberUsername(Continuation<? super String> continuation);

    Object setFirstTimeLogin(boolean isFirstTimeLogin, Continuation<? super Unit> continuation);

    Object setRememberUsername(String username, Continuation<? super Unit> continuation);
}
