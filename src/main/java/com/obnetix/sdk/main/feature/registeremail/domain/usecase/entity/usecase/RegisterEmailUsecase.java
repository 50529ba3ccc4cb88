package com.obnetix.sdk.main.feature.registeremail.domain.usecase.entity.usecase;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.registeremail.domain.model.ChangeEmailModel;

import shared.SuspendCallback;
import shared.VoidResult;

/**
 * changeEmail and resendEmailVerification take one argument fewer than the repository versions, so
 * the implementation supplies the missing value.
 */
public interface RegisterEmailUsecase {
    Object changeEmail(String str, SuspendCallback<? super Result<ChangeEmailModel>> continuation);

    Object getEmailUser(SuspendCallback<? super Result<String>> continuation);

    Object getIsEmailVerified(SuspendCallback<? super Result<Boolean>> continuation);

    Object resendEmailVerification(SuspendCallback<? super Result<String>> continuation);

    Object updateSessionEmail(String str, SuspendCallback<? super Result<VoidResult>> continuation);
}
