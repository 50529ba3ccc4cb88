package com.obnetix.sdk.main.feature.otp.domain.usecase;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq;
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface OtpUseCase {
    /**
     * Reports, as a Result, whether the user may continue to the dashboard.
     */
    Object canUserGoToDashbaord(Continuation<? super Result<Boolean>> $completion);

    Object createApplicantData(Continuation<? super Result<Unit>> $completion);

    Object getPhoneNumber(Continuation<? super Result<String>> $completion);

    Object requestOtp(Continuation<? super Result<AskOtpRes>> $completion);

    Object savePrefilledUser(Continuation<? super Result<Unit>> $completion);

    Object setIsEmulatorStatus(boolean isEmulator, Continuation<? super Result<Unit>> $completion);

    Object updatePhone(ChangePhoneReq changePhoneReq, Continuation<? super Result<Unit>> $completion);

    Object updateToken(Continuation<? super Result<Unit>> $completion);

    /**
     * The code is an int, so leading zeros the user typed are not kept and a code like 012345
     * arrives as 12345.
     */
    Object verifyOtp(int otpCode, Continuation<? super Result<Unit>> $completion);
}
