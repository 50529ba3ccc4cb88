package com.obnetix.sdk.main.feature.login.domain.repository;

import com.obnetix.sdk.main.feature.login.domain.model.response.UserConsentContentRes;

import kotlin.coroutines.Continuation;

/**
 * Repository interface for user consent: reading the consent content and status, and submitting
 * consent for a given device ID.
 */
public interface UserConsentRepository {

  /**
   * Gets the content for user consent.
   *
   * @param continuation Coroutine continuation
   */
  Object getContentUserConsent(Continuation<? super UserConsentContentRes> continuation);

  /**
   * Gets the user's consent status.
   *
   * @param continuation Coroutine continuation
   */
  Object getUserConsentStatus(Continuation<? super Boolean> continuation);

  /**
   * Submits the user's consent.
   *
   * @param continuation Coroutine continuation
   */
  Object setUserConsentSubmit(String deviceId, Continuation<? super Boolean> continuation);
}
