package com.obnetix.sdk.main.feature.mutation.data.repository.local;

import com.obnetix.sdk.main.domain.entity.Result;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Persists the mutation filter as an enabled flag plus start and end dates held as longs, each
 * answer wrapped in a Result.
 */
public interface BankingFilterLocalData {
    Object setStatus(boolean p0, Continuation<? super Result<Unit>> p1);

    Object getStatus(Continuation<? super Result<Boolean>> p0);

    Object setStartDate(long p0, Continuation<? super Result<Unit>> p1);

    Object getStartDate(Continuation<? super Result<Long>> p0);

    Object setEndDate(long p0, Continuation<? super Result<Unit>> p1);

    Object getEndDate(Continuation<? super Result<Long>> p0);
}
