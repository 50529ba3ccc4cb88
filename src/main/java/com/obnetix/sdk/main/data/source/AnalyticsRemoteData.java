package com.obnetix.sdk.main.data.source;

import com.obnetix.sdk.main.domain.entity.Result;

import java.util.Map;

import o.Continuation;
import o.UnitValue;

/**
 * Each call reports through its continuation a Result carrying UnitValue, so callers check the
 * Result rather than a payload.
 */
public interface AnalyticsRemoteData {
    Object recordCurrentScreen(String screenName, String screenClass, Continuation<? super Result<UnitValue>> continuation);

    Object postEvent( String eventName, Continuation<? super Result<UnitValue>> continuation);

    Object postEvent(String eventName, Map<String, ? extends Object> params, Continuation<? super Result<UnitValue>> continuation);

}
