package com.obnetix.sdk.main.domain.usecase;

import com.obnetix.sdk.main.domain.entity.Result;

import java.util.Map;

import runtime.NoValue;
import runtime.SuspendCallback;

public interface AnalyticsUseCase {
    /**
     * Reports the outcome as a Result carrying no value; properties are passed on as given.
     */
    Object postEvent(String eventName, Map<String, ? extends Object> properties, SuspendCallback<? super Result<NoValue>> callback);

    Object recordCurrentScreen(String screenName, String screenClass, SuspendCallback<? super Result<NoValue>> callback);
}
