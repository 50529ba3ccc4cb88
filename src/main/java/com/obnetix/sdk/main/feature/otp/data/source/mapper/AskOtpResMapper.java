/*
 * Maps a wrapped OTP request response into a domain object holding the waiting period and the
 * verification code.
 */
package com.obnetix.sdk.main.feature.otp.data.source.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO;
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper;
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskOtpResDTO;
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes;

public final class AskOtpResMapper extends RetrofitResMapper<BaseDTO<AskOtpResDTO>, AskOtpRes> {
   @Override
   public final AskOtpRes map(BaseDTO<AskOtpResDTO> dataModel) {
      // The result is not checked, so a null result makes the next line throw a
      // NullPointerException.
      AskOtpResDTO result = dataModel.getResult();
      long waitingPeriod = result.getWaitingPeriod();
      return new AskOtpRes(waitingPeriod, result.getVerificationCode());
   }

   /**
    * The Gson instance is handed to the base Retrofit response mapper.
    */
   public AskOtpResMapper(Gson gson) {
      super(gson);
   }
}
