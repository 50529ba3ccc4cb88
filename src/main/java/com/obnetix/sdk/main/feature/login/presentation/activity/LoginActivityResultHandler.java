/*
 * Sends an activity result to one of four handlers, chosen by classId. Ids 0 to 2 pass the target
 * and the result to the static handleActivityResult method on LoginActivity,
 * SuccessPinBankingFragment or OnboardingActivity. Any other id treats the target as a
 * ResultCallback. Every case casts obj to ActivityResultData, so callers must deliver that type.
 */
package com.obnetix.sdk.main.feature.login.presentation.activity;

import com.obnetix.sdk.main.feature.pinscreen.presentation.fragment.SuccessPinBankingFragment;
import com.obnetix.sdk.main.feature.register.presentation.activity.OnboardingActivity;

import o.ActivityResultData;
import o.ActivityResultListener;
import kotlin.jvm.internal.Intrinsics;
import o.ResultCallback;
import o.StringDecoder;

public final class LoginActivityResultHandler implements ActivityResultListener {
    public final int classId;
    public final Object target;

    public LoginActivityResultHandler(Object obj, int i) {
        classId = i;
        target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (classId) {
            case 0:
                LoginActivity.handleActivityResult((LoginActivity) this.target, (ActivityResultData) obj);
                return;
            case 1:
                SuccessPinBankingFragment.handleActivityResult((SuccessPinBankingFragment) this.target, (ActivityResultData) obj);
                return;
            case 2:
                OnboardingActivity.handleActivityResult((OnboardingActivity) this.target, (ActivityResultData) obj);
                return;
            default:
                ResultCallback resultCallback = (ResultCallback) this.target;
                // The result is read without a null check, so a null result fails when resultCode
                // is read.
                ActivityResultData result = (ActivityResultData) obj;
                int i = StringDecoder.requestCode;
                Intrinsics.checkNotNullParameter(resultCallback, "$onActivityResult");
                // Only forward results that came back with RESULT_OK
                if (result.resultCode == -1) {
                    resultCallback.onResult(result);
                    return;
                }
                return;
        }
    }
}
