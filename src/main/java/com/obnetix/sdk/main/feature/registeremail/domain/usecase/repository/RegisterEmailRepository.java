/*
 * Domain-side repository contract for the two remote email operations, the change and the
 * verification resend, both returning Result through a continuation.
 */
package com.obnetix.sdk.main.feature.registeremail.domain.usecase.repository;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.registeremail.domain.model.ChangeEmailModel;

import kotlin.coroutines.Continuation;

public interface RegisterEmailRepository {
    Object changeEmail(String str, String str2, Continuation<? super Result<ChangeEmailModel>> continuation);

    Object resendEmailVerification(String str, Continuation<? super Result<String>> continuation);
}
