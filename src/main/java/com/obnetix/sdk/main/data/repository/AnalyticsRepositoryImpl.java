/*
 * Implements AnalyticsRepository by forwarding every call unchanged to AnalyticsRemoteData, so all
 * behaviour lives in that data source. Each method follows the Kotlin suspend convention: the
 * returned Object is either the Result or the coroutine suspended marker, and it goes straight
 * back to the caller.
 */
package com.obnetix.sdk.main.data.repository;

import com.obnetix.sdk.main.data.source.AnalyticsRemoteData;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.domain.usecase.repository.AnalyticsRepository;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AnalyticsRepositoryImpl implements AnalyticsRepository {
    public final AnalyticsRemoteData remoteData;

    public AnalyticsRepositoryImpl(AnalyticsRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    @Override
    public Object postEvent(String eventName, Continuation<? super Result<Unit>> continuation) {
        return remoteData.postEvent(eventName,continuation);
    }

    @Override
    public Object recordCurrentScreen(String screenName, String screenClass, Continuation<? super Result<Unit>> continuation) {
        return remoteData.recordCurrentScreen(screenName,screenClass,continuation);
    }

    /**
     * This overload sends a parameter map with the event and passes the map through as given.
     */
    @Override
    public Object postEvent(String eventName, Map<String, ?> params, Continuation<? super Result<Unit>> continuation) {
        return remoteData.postEvent(eventName,params,continuation);
    }
}
