package com.obnetix.sdk.main.feature.otp.domain.repository;

import com.obnetix.sdk.main.feature.otp.domain.model.request.AskOtpReq;
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq;
import com.obnetix.sdk.main.feature.otp.domain.model.request.VerifyOtpReq;
import com.obnetix.sdk.main.feature.otp.domain.model.response.ApplicantRes;
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Raw data calls for the OTP step; OtpUseCase exposes the same operations wrapped in Result.
 */
public interface OtpRepository {
    Object createApplicantData(Continuation<? super Unit> $completion);

    Object getApplicantData(Continuation<? super ApplicantRes> $completion);

    Object getPhoneNumber(Continuation<? super String> $completion);

    /**
     * Takes an AskOtpReq, while OtpUseCase.requestOtp takes no argument, so its callers never
     * supply this body.
     */
    Object requestOtp(AskOtpReq askOtpReq, Continuation<? super AskOtpRes> $completion);

    Object savePrefilledUser(Continuation<? super Unit> $completion);

    Object setIsEmulatorStatus(boolean isEmulator, Continuation<? super Unit> $completion);

    Object updatePhone(ChangePhoneReq changePhoneReq, Continuation<? super Unit> $completion);

    /**
     * Receives a full VerifyOtpReq, whereas OtpUseCase.verifyOtp takes only the int code.
     */
    Object verifyOtp(VerifyOtpReq verifyOtpReq, Continuation<? super Unit> $completion);
}
