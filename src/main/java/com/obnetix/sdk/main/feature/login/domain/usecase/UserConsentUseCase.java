package com.obnetix.sdk.main.feature.login.domain.usecase;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.login.domain.model.response.UserConsentContentRes;

import kotlin.coroutines.Continuation;

/**
 * Use case counterpart of UserConsentRepository, with each value wrapped in a Result.
 */
public interface UserConsentUseCase {
  Object getContentUserConsent(Continuation<? super Result<UserConsentContentRes>> continuation);

  Object getUserConsentStatus(Continuation<? super Result<Boolean>> continuation);

  Object setUserConsentSubmit(String deviceId, Continuation<? super Result<Boolean>> continuation);
}
