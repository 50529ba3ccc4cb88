package com.obnetix.sdk.main.feature.login.domain.usecase;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq;
import com.obnetix.sdk.main.feature.login.presentation.utils.LoginState;

import kotlin.coroutines.Continuation;

/**
 * Use case interface for login.
 */
public interface LoginUseCase {
  /**
   * Result holds a LoginState, not the raw LoginRes.
   */
  Object login(LoginReq request, Continuation<? super Result<? extends LoginState>> continuation);

  Object getRememberUsername(Continuation<? super Result<String>> continuation);
}
