/*
 * Navigation contract for onboarding: it builds intents for the login, registration and
 * user-content screens and offers direct moves to them, to FAQ and to the environment changer.
 */
package com.obnetix.sdk.main.feature.register.presentation.navigator;

import android.content.Context;
import android.content.Intent;

public interface OnboardingNavigator {
    Intent getLoginIntent();

    Intent getRegistrationIntent();

    Intent getUserContentIntent(Context context, String str);

    void goToEnvChanger();

    void goToFaq(String str);

    void goToLogin();

    void goToRegister();

    void goToUserConsent(String str);
}
