package com.obnetix.sdk.main.feature.otp.domain.repository;

import com.obnetix.sdk.main.feature.otp.domain.model.request.AskOtpReq;
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq;
import com.obnetix.sdk.main.feature.otp.domain.model.request.VerifyOtpReq;
import com.obnetix.sdk.main.feature.otp.domain.model.response.ApplicantRes;
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes;

import o.drawGenericBorder;
import o.invoke_d_4ec7I;

/**
 * Raw data calls for the OTP step; OtpUseCase exposes the same operations wrapped in Result.
 */
public interface OtpRepository {
    Object createApplicantData(drawGenericBorder<? super invoke_d_4ec7I> $completion);

    Object getApplicantData(drawGenericBorder<? super ApplicantRes> $completion);

    Object getPhoneNumber(drawGenericBorder<? super String> $completion);

    /**
     * Takes an AskOtpReq, while OtpUseCase.requestOtp takes no argument, so its callers never
     * supply this body.
     */
    Object requestOtp(AskOtpReq askOtpReq, drawGenericBorder<? super AskOtpRes> $completion);

    Object savePrefilledUser(drawGenericBorder<? super invoke_d_4ec7I> $completion);

    Object setIsEmulatorStatus(boolean isEmulator, drawGenericBorder<? super invoke_d_4ec7I> $completion);

    Object updatePhone(ChangePhoneReq changePhoneReq, drawGenericBorder<? super invoke_d_4ec7I> $completion);

    /**
     * Receives a full VerifyOtpReq, whereas OtpUseCase.verifyOtp takes only the int code.
     */
    Object verifyOtp(VerifyOtpReq verifyOtpReq, drawGenericBorder<? super invoke_d_4ec7I> $completion);
}
