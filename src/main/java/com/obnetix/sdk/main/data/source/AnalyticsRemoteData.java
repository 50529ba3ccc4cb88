package com.obnetix.sdk.main.data.source;

import com.obnetix.sdk.main.domain.entity.Result;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Each call reports through its continuation a Result carrying Unit, so callers check the
 * Result rather than a payload.
 */
public interface AnalyticsRemoteData {
    Object recordCurrentScreen(String screenName, String screenClass, Continuation<? super Result<Unit>> continuation);

    Object postEvent( String eventName, Continuation<? super Result<Unit>> continuation);

    Object postEvent(String eventName, Map<String, ? extends Object> params, Continuation<? super Result<Unit>> continuation);

}
