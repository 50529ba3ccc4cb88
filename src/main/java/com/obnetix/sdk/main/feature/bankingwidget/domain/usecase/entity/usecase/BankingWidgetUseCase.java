package com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.entity.usecase;

import com.obnetix.sdk.main.domain.dto.ApplicantResponse;
import com.obnetix.sdk.main.domain.dto.KYCStatusResponse;
import com.obnetix.sdk.main.domain.dto.UserPiiRes;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.BankingPinRes;
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse;

import core.Continuation;
import core.Unit;

/**
 * Each Object-returning method hands its outcome to the continuation it is given. Most wrap that
 * outcome in Result.
 */
public interface BankingWidgetUseCase {
    Object checkOtpStatus(Continuation<? super Result<Boolean>> continuation);

    /**
     * Unlike the other calls, this one delivers ApplicantResponse bare, not wrapped in Result.
     */
    Object getApplicantData(Continuation<? super ApplicantResponse> continuation);

    Object getCustomerKYCInfo(Continuation<? super Result<? extends KYCStatusResponse>> continuation);

    Object getIsNeedPrefilled(Continuation<? super Result<Boolean>> continuation);

    Object getLogoutButtonState(Continuation<? super Result<Boolean>> continuation);

    Object getNewToken(Continuation<? super Result<Unit>> continuation);

    Object getPiiUser(Continuation<? super Result<UserPiiRes>> continuation);

    Object getPinData(Continuation<? super Result<BankingPinRes>> continuation);

    Object getObnetixWalletForPartner(Continuation<? super Result<WalletResponse>> continuation);

    Object savePrefilledUser(Continuation<? super Result<Unit>> continuation);

    Object setIsEmulatorStatus(boolean isEmulator, Continuation<? super Result<Unit>> continuation);

    /**
     * This is the only member that takes no continuation. The name is used as spelled.
     */
    void setMainClassPatner(String mainClassPatner);
}
