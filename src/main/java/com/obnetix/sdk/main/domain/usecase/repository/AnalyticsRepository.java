/*
 * Declares data-side analytics calls: posting an event with or without a property map, and
 * recording the current screen. Each takes a Continuation and completes with a Result of Unit.
 */
package com.obnetix.sdk.main.domain.usecase.repository;

import com.obnetix.sdk.main.domain.entity.Result;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AnalyticsRepository {
    Object postEvent(String eventName, Map<String, ? extends Object> properties, Continuation<? super Result<Unit>> callback);

    Object postEvent(String eventName, Continuation<? super Result<Unit>> callback);

    Object recordCurrentScreen(String screenName, String screenClass, Continuation<? super Result<Unit>> callback);
}
