/*
 * Declares the environment-switching operations, each wrapped in a Result: setters yield kotlin
 * Unit, and queries yield a Boolean.
 */
package com.obnetix.sdk.main.feature.envchanger.domain.usecase;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.domain.model.ObnetixSecretData;

import kotlin.Unit;

public interface EnvChangerUseCase {
    Result<Boolean> getIsAllowedEnvChanger();

    Result<Unit> setEnvironment(ObnetixSecretData data);

    Result<Unit> setStagingEnv();

    Result<Boolean> getEnvState();
}
