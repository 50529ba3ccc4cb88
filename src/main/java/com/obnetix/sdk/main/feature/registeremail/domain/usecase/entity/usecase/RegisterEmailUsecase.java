package com.obnetix.sdk.main.feature.registeremail.domain.usecase.entity.usecase;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.registeremail.domain.model.ChangeEmailModel;

import kotlin.coroutines.Continuation;
import shared.VoidResult;

/**
 * changeEmail and resendEmailVerification take one argument fewer than the repository versions, so
 * the implementation supplies the missing value.
 */
public interface RegisterEmailUsecase {
    Object changeEmail(String str, Continuation<? super Result<ChangeEmailModel>> continuation);

    Object getEmailUser(Continuation<? super Result<String>> continuation);

    Object getIsEmailVerified(Continuation<? super Result<Boolean>> continuation);

    Object resendEmailVerification(Continuation<? super Result<String>> continuation);

    Object updateSessionEmail(String str, Continuation<? super Result<VoidResult>> continuation);
}
