/*
 * The constructor takes four collaborators, and implicitLogout is the single logout path. That
 * path wipes stored state in a fixed order and only then navigates to the login screen.
 */
package com.obnetix.sdk.main.presentation.logout;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnetix.sdk.main.data.session.AnalyticsSession;
import com.obnetix.sdk.main.data.session.ObnetixSession;
import com.obnetix.sdk.main.token.logout.LogoutProcess;
import com.obnetix.sdk.main.token.navigator.AuthenticatorNavigator;

/**
 * Logs the user out by clearing the SDK, analytics and Flutter sessions and then
 * opening the login screen.
 */
public final class LogoutProcessImpl implements LogoutProcess {
    public final ObnetixSession session;
    public final AnalyticsSession analyticsSession;
    public final AuthenticatorNavigator authenticatorNavigator;
    /**
     * Used only to open the shared-preferences file in clearFlutterSession.
     */
    public final Context appContext;

    /**
     * Every key in the FlutterSharedPreferences file is removed, not only session entries. apply()
     * clears the in-memory copy at once but writes to disk asynchronously.
     */
    public final void clearFlutterSession() {
        SharedPreferences sharedpreferences = this.appContext.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        sharedpreferences.edit().clear().apply();
    }

    @Override
    public final void implicitLogout() {
        // All three clears run before goToLogin, so the login screen opens only after the stored
        // sessions are gone.
        this.session.clear();
        this.analyticsSession.clear();
        this.clearFlutterSession();
        this.authenticatorNavigator.goToLogin();
    }

    public LogoutProcessImpl(ObnetixSession session, AnalyticsSession analyticsSession, AuthenticatorNavigator authenticatorNavigator, Context appContext) {
        this.session = session;
        this.analyticsSession = analyticsSession;
        this.authenticatorNavigator = authenticatorNavigator;
        this.appContext = appContext;
    }
}
