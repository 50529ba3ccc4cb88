/*
 * Each operation runs inside tryCatch and returns a Result. setEnvironment applies the secret data
 * and then marks envState true, which turns getIsAllowedEnvChanger false afterwards.
 */
package com.obnetix.sdk.main.feature.envchanger.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.tryCatch
import com.obnetix.sdk.main.domain.model.ObnetixSecretData
import com.obnetix.sdk.main.feature.envchanger.domain.EnvChangerRepository

internal class EnvChangerUseCaseImpl(private val repository: EnvChangerRepository) : EnvChangerUseCase {

    override fun getEnvState(): Result<Boolean> = tryCatch {
        Result.Success(repository.envState)
    }

    override fun getIsAllowedEnvChanger(): Result<Boolean> = tryCatch {
        // True only when getIsFromAmarQa holds and no environment is set yet: true with envState
        // false gives true, and true with envState true gives false.
        Result.Success(repository.getIsFromAmarQa() && (!repository.envState))
    }

    override fun setEnvironment(obnetixSecretData: ObnetixSecretData): Result<Unit> = tryCatch {
        repository.setClientEnvironment(obnetixSecretData)
        // Set only after setClientEnvironment returns, so a throw there leaves the flag unchanged.
        repository.envState = true
        Result.Success(Unit)
    }

    override fun setStagingEnv(): Result<Unit> = tryCatch {
        // Relies on the default null secret data and leaves envState as it was.
        repository.setClientEnvironment()
        Result.Success(Unit)
    }

}
