/*
 * Login use case in which login returns a LoginState and getRememberUsername returns the stored
 * name, both wrapped in Result.
 */
package com.obnetix.sdk.main.feature.login.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.presentation.utils.LoginState


interface LoginUseCase {
    suspend fun login(request: LoginReq): Result<LoginState>

    suspend fun getRememberUsername(): Result<String>
}
