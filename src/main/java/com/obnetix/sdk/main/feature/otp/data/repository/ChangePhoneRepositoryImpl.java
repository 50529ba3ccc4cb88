/*
 * Handles phone-number work for the OTP feature. Checks go to the remote source with the session's
 * access token, while the stored number is read from and written to the session directly.
 */
package com.obnetix.sdk.main.feature.otp.data.repository;

import com.obnetix.sdk.main.data.session.ObnetixSession;
import com.obnetix.sdk.main.feature.otp.data.repository.source.remote.ChangePhoneRemoteData;
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq;
import com.obnetix.sdk.main.feature.otp.domain.repository.ChangePhoneRepository;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ChangePhoneRepositoryImpl implements ChangePhoneRepository {
   private final ChangePhoneRemoteData remoteDataImpl;
   private final ObnetixSession session;

   @Override
   public final Object checkPhoneNumber(ChangePhoneReq requestData, Continuation<? super String> completion) {
      // The token is read from the session on each call, so a check always sends the session's
      // current token.
      String it = this.session.getAccessToken();
      return this.remoteDataImpl.checkPhoneNumber(it, requestData, completion);
   }

   @Override
   public final Object getPhoneNumber(Continuation<? super String> completion) {
      // This returns the session value at once without suspending, so the continuation is never
      // used.
      return this.session.getUserNoPhone();
   }

   @Override
   public final Object setPhoneNumber(String phoneNumber, Continuation<? super Unit> completion) {
      this.session.setUserNoPhone(phoneNumber);
      // Returning Unit.INSTANCE tells the caller that the suspend call finished right away.
      return Unit.INSTANCE;
   }

   public ChangePhoneRepositoryImpl(ChangePhoneRemoteData remoteDataImpl, ObnetixSession session) {
      super();
      this.remoteDataImpl = remoteDataImpl;
      this.session = session;
   }
}
