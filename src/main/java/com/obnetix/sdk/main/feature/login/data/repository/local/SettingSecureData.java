package com.obnetix.sdk.main.feature.login.data.repository.local;

import kotlin.coroutines.Continuation;

public interface SettingSecureData {
    /**
     * Suspend convention: may return COROUTINE_SUSPENDED before the device id is ready.
     */
    Object getDeviceId(Continuation<? super String> continuation);
}
