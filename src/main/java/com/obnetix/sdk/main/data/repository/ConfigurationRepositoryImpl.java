/*
 * Implements ConfigurationRepository by delegating its one query, checkIsFinance, to a local data
 * source. The returned Object follows the Kotlin suspend convention, holding either the
 * Result<Boolean> or the suspended marker, and it is returned untouched.
 */
package com.obnetix.sdk.main.data.repository;

import com.obnetix.sdk.main.data.repository.source.local.ConfigurationLocalDataSource;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.domain.usecase.repository.ConfigurationRepository;

import kotlin.coroutines.Continuation;

public final class ConfigurationRepositoryImpl implements ConfigurationRepository {
    public final ConfigurationLocalDataSource localDataSource;

    public ConfigurationRepositoryImpl(ConfigurationLocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public Object checkIsFinance(Continuation<? super Result<Boolean>> continuation) {
        return localDataSource.checkIsFinance(continuation);
    }
}
