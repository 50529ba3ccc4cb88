/*
 * Declares one coroutine-style check whose Boolean answer arrives wrapped in a Result;
 * CheckIsFinanceUseCase forwards to it.
 */
package com.obnetix.sdk.main.domain.usecase.repository;

import com.obnetix.sdk.main.domain.entity.Result;

import kotlin.coroutines.Continuation;

public interface ConfigurationRepository {
    Object checkIsFinance(Continuation<? super Result<Boolean>> callback);
}
