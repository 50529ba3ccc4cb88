/*
 * Declares the navigation actions of the OTP flow. Two methods return Intents for the caller to
 * start, and the void methods carry out the move themselves.
 */
package com.obnetix.sdk.main.feature.otp.presentation.navigator;

import android.content.Intent;

public interface OtpNavigator {
    Intent getFailedRegistrationIntent();

    Intent getRegistrationBankingIntent();

    void goToChangePhone();

    void goToCustomTab(String url);

    void goToFailedPrepRegister();

    void goToOtp(String phoneNumber);

    void goToRegisterBanking();

    /**
     * Declares the checked ClassNotFoundException, so every caller must catch or rethrow it.
     */
    void goToWidgetObnetixBanking() throws ClassNotFoundException;
}
