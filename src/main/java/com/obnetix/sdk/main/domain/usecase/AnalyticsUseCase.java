/*
 * Declares two coroutine-style analytics calls: posting a named event with a property map, and
 * recording the current screen by name and class. Each call completes with a Result of Unit.
 */
package com.obnetix.sdk.main.domain.usecase;

import com.obnetix.sdk.main.domain.entity.Result;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AnalyticsUseCase {
    Object postEvent(String eventName, Map<String, ? extends Object> properties, Continuation<? super Result<Unit>> callback);

    Object recordCurrentScreen(String screenName, String screenClass, Continuation<? super Result<Unit>> callback);
}
