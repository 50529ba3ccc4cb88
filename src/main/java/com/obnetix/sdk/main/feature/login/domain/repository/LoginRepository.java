package com.obnetix.sdk.main.feature.login.domain.repository;

import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq;
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Repository interface for login operations.
 */
public interface LoginRepository {

  /**
   * Performs user login.
   *
   * @param request      Login request data
   * @param continuation Coroutine continuation
   */
  Object login(LoginReq request, Continuation<? super LoginRes> continuation);

  /**
   * Gets the stored Keycloak ID for the user.
   */
  Object getKeycloakId(Continuation<? super String> continuation);

  /**
   * Checks whether the given device ID is available; the answer arrives as a Boolean through the
   * continuation.
   */
  Object getDeviceAvailability(String deviceId, Continuation<? super Boolean> continuation);

  /**
   * Checks the OTP status.
   *
   * @param continuation Coroutine continuation
   */
  Object checkOtpStatus(Continuation<? super String> continuation);

  /**
   * Gets the user's email.
   *
   * @param continuation Coroutine continuation
   */
  Object getEmail(Continuation<? super String> continuation);

  /**
   * Gets the user's phone number.
   *
   * @param continuation Coroutine continuation
   */
  Object getPhoneNumber(Continuation<? super String> continuation);

  /**
   * Gets the device ID.
   *
   * @param continuation Coroutine continuation
   */
  Object getDeviceId(Continuation<? super String> continuation);

  /**
   * Stores the first-time login flag.
   */
  Object setFirstTimeLogin(boolean firstTime, Continuation<? super Unit> continuation);

  /**
   * Reads the flag written by setFirstTimeLogin.
   */
  Object getFirstTimeLogin(Continuation<? super Boolean> continuation);

  /**
   * Reads the OTP status kept locally, separate from checkOtpStatus.
   */
  Object getOtpStatusLocal(Continuation<? super String> continuation);

  /**
   * Stores the username to remember.
   */
  Object setRememberUsername(String username, Continuation<? super Unit> continuation);

  /**
   * Reads the username written by setRememberUsername.
   */
  Object getRememberUsername(Continuation<? super String> continuation);
}
