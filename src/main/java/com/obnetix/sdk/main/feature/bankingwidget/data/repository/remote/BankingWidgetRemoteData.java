package com.obnetix.sdk.main.feature.bankingwidget.data.repository.remote;

import com.obnetix.sdk.main.domain.dto.ApplicantResponse;
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse;
import com.obnetix.sdk.main.feature.otp.domain.model.request.PrefilledUserReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style contract: each method either returns its value directly or returns the suspended
 * marker and resumes the continuation later.
 */
public interface BankingWidgetRemoteData {
  /**
   * Unlike the other methods, this one yields a bare String rather than a Result.
   */
  Object checkOtpStatus(String clientId, Continuation<? super String> continuation);
  Object getCustomerKYCInfo(String clientId, Continuation<? super Result<CustomerKYCResponse>> continuation);
  Object getApplicantData(String clientId, Continuation<? super Result<ApplicantResponse>> continuation);
  Object savePrefilledUser(String clientId, PrefilledUserReq prefilledUserReq, Continuation<? super Unit> continuation);
  Object getObnetixWallet(String clientId, Continuation<? super Result<WalletResponse>> continuation);
  Object setIsEmulatorStatus(String clientId, boolean status, Continuation<? super Unit> continuation);
}
