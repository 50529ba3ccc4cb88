/*
 * Local source that answers checkIsFinance with a Result<Boolean> through the Kotlin suspend
 * convention.
 */
package com.obnetix.sdk.main.data.repository.source.local;

import com.obnetix.sdk.main.domain.entity.Result;

import kotlin.coroutines.Continuation;

public interface ConfigurationLocalDataSource {
    Object checkIsFinance(Continuation<? super Result<Boolean>> continuation);

}
