/*
 * Wraps a ConfigurationRepository and forwards its finance check unchanged. execute hands the
 * caller's Continuation straight through, so the Result of Boolean comes entirely from the
 * repository.
 */
package com.obnetix.sdk.main.domain.usecase.configuration;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.domain.usecase.repository.ConfigurationRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CheckIsFinanceUseCase {
    public final ConfigurationRepository repository;

    public final Object execute(Continuation<? super Result<Boolean>> callback) {
        return this.repository.checkIsFinance(callback);
    }

    public CheckIsFinanceUseCase(ConfigurationRepository configurationRepository) {
        // A null repository fails here at construction, not later inside execute.
        Intrinsics.checkNotNullParameter(configurationRepository, "repository");
        this.repository = configurationRepository;
    }
}
