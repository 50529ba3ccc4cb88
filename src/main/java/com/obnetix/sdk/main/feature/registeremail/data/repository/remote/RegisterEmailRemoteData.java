/*
 * Remote-source contract for changing the account email and resending the verification email, with
 * both operations exposed as suspend functions that return Result.
 */
package com.obnetix.sdk.main.feature.registeremail.data.repository.remote;

import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.registeremail.domain.model.ChangeEmailModel;

import kotlin.coroutines.Continuation;

public interface RegisterEmailRemoteData {
    Object changeEmail(String str, String str2, Continuation<? super Result<ChangeEmailModel>> continuation);

    Object resendEmailVerification(String str, Continuation<? super Result<String>> continuation);
}
