/*
 * Implements the banking widget repository as suspend functions in continuation-passing form. The
 * client id is read from local SDK data. Every other call is forwarded to the remote data source
 * with the caller's continuation. Methods that return a Result pass the remote value through
 * unchanged, while the two Unit-returning calls discard the remote result.
 */
package com.obnetix.sdk.main.feature.bankingwidget.data.repository;

import com.obnetix.sdk.main.domain.dto.ApplicantResponse;
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.bankingwidget.data.repository.remote.BankingWidgetRemoteData;
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse;
import com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.repository.BankingWidgetRepository;
import com.obnetix.sdk.main.feature.general.InitSdkLocalData;
import com.obnetix.sdk.main.feature.otp.domain.model.request.PrefilledUserReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BankingWidgetRepositoryImpl implements BankingWidgetRepository {
  private final BankingWidgetRemoteData remoteData;
  private final InitSdkLocalData localSdkData;

  public BankingWidgetRepositoryImpl(
    BankingWidgetRemoteData remoteData,
    InitSdkLocalData localSdkData
  ) {
    this.remoteData = remoteData;
    this.localSdkData = localSdkData;
  }

  @Override
  public Object getClientId(
    Continuation<? super Result<String>> $completion
  ) {
    // This read does not suspend, so the Success is returned directly as the finished value rather
    // than a suspension marker.
    String clientId = this.localSdkData.getClientId();
    Result.Success<String> success = new Result.Success<>(clientId);
    return success;
  }

  @Override
  public Object checkOtpStatus(
    String clientId,
    Continuation<? super String> $completion
  ) {
    // The continuation is passed straight through, so a suspension marker or a result from remote
    // data goes back to the caller as is.
    return this.remoteData.checkOtpStatus(clientId, $completion);
  }

  @Override
  public Object getCustomerKYCInfo(
    String clientId,
    Continuation<? super Result<CustomerKYCResponse>> $completion
  ) {
    return this.remoteData.getCustomerKYCInfo(clientId, $completion);
  }

  @Override
  public Object getApplicantData(
    String clientId,
    Continuation<? super Result<ApplicantResponse>> $completion
  ) {
    return this.remoteData.getApplicantData(clientId, $completion);
  }

  @Override
  public Object savePrefilledUser(
    String clientId, PrefilledUserReq prefilledUserReq,
    Continuation<? super Unit> $completion
  ) {
    Object result = this.remoteData.savePrefilledUser(clientId, prefilledUserReq, $completion);
    // If the remote call suspended, the marker must be returned so the caller waits. Otherwise the
    // remote result is dropped and Unit is returned.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
    return Unit.INSTANCE;
  }

  @Override
  public Object getObnetixWallet(
    String clientId,
    Continuation<? super Result<WalletResponse>> $completion
  ) {
    return this.remoteData.getObnetixWallet(clientId, $completion);
  }

  @Override
  public Object setIsEmulatorStatus(
    String clientId, boolean status,
    Continuation<? super Unit> $completion
  ) {
    Object result = this.remoteData.setIsEmulatorStatus(clientId, status, $completion);
    // Same suspension check as savePrefilledUser; any finished remote result is discarded in
    // favour of Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
    return Unit.INSTANCE;
  }
}
