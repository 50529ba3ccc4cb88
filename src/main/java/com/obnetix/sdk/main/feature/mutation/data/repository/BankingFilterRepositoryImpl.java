/*
 * Implements the banking filter repository by forwarding every get and set call for a status flag,
 * a start date and an end date straight to the local data source, keeping no state of its own.
 */
package com.obnetix.sdk.main.feature.mutation.data.repository;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.mutation.data.repository.local.BankingFilterLocalData;
import com.obnetix.sdk.main.feature.mutation.domain.usecase.repository.BankingFilterRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class BankingFilterRepositoryImpl implements BankingFilterRepository {
    /**
     * The only collaborator; each method returns whatever this source returns for the same
     * continuation, so results, errors and suspension all come from it.
     */
    private final BankingFilterLocalData localData;

    @Override
    public final Object setStatus(final boolean n, final Continuation<? super Result<Unit>> continuation) {
        return this.localData.setStatus(n, continuation);
    }

    @Override
    public final Object getStatus(final Continuation<? super Result<Boolean>> continuation) {
        return this.localData.getStatus(continuation);
    }

    @Override
    public final Object setStartDate(final long n, final Continuation<? super Result<Unit>> continuation) {
        return this.localData.setStartDate(n, continuation);
    }

    @Override
    public final Object getStartDate(final Continuation<? super Result<Long>> continuation) {
        return this.localData.getStartDate(continuation);
    }

    @Override
    public final Object setEndDate(final long n, final Continuation<? super Result<Unit>> continuation) {
        return this.localData.setEndDate(n, continuation);
    }

    @Override
    public final Object getEndDate(final Continuation<? super Result<Long>> continuation) {
        return this.localData.getEndDate(continuation);
    }

    public BankingFilterRepositoryImpl(final BankingFilterLocalData localData) {
        Intrinsics.checkNotNullParameter(localData, "localData");
        this.localData = localData;
    }
}
