package com.obnetix.sdk.main.domain.usecase.repository;

import com.obnetix.sdk.main.domain.entity.Result;

import java.util.Map;

import runtime.NoValue;
import runtime.SuspendCallback;

public interface AnalyticsRepository {
    /**
     * This overload attaches properties; the one below sends the event name alone.
     */
    Object postEvent(String eventName, Map<String, ? extends Object> properties, SuspendCallback<? super Result<NoValue>> callback);

    Object postEvent(String eventName, SuspendCallback<? super Result<NoValue>> callback);

    Object recordCurrentScreen(String screenName, String screenClass, SuspendCallback<? super Result<NoValue>> callback);
}
