package com.obnetix.sdk.main.feature.otp.data.repository.source.remote;

import com.obnetix.sdk.main.feature.otp.domain.model.request.AskOtpReq;
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq;
import com.obnetix.sdk.main.feature.otp.domain.model.request.PrefilledUserReq;
import com.obnetix.sdk.main.feature.otp.domain.model.request.VerifyOtpReq;
import com.obnetix.sdk.main.feature.otp.domain.model.response.ApplicantRes;
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Every call takes the caller's access token first; the session is not read here.
 */
public interface OtpRemoteData {
   Object requestOtp(String token, AskOtpReq askOtpReq, Continuation<? super AskOtpRes> continuation);

   Object getApplicantData(String token, Continuation<? super ApplicantRes> continuation);

   Object createApplicantData(String token, Continuation<? super String> continuation);

   Object verifyOtp(String token, VerifyOtpReq verifyOtpReq, Continuation<? super Unit> continuation);

   /**
    * Reports to the server whether the device was detected as an emulator.
    */
   Object setIsEmulatorStatus(String token, boolean isEmulator, Continuation<? super Unit> continuation);

   Object savePrefilledUser(String token, PrefilledUserReq prefilledUserReq, Continuation<? super Unit> continuation);

   /**
    * Sends the new phone to the server, which is separate from the check in ChangePhoneRemoteData.
    */
   Object updatePhone(String token, ChangePhoneReq changePhoneReq, Continuation<? super Unit> continuation);
}
