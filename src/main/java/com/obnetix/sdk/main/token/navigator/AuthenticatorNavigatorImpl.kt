package com.obnetix.sdk.main.token.navigator

import android.content.Context
import android.content.Intent
import com.obnetix.sdk.main.feature.login.presentation.activity.LoginActivity

/**
 * Written from its callers (navigatorModule builds it from the application context; LogoutProcessImpl
 * calls goToLogin when the session can no longer be refreshed): opens the SDK's log-in screen in a
 * new task, telling it that the session expired.
 */
class AuthenticatorNavigatorImpl(private val context: Context) : AuthenticatorNavigator {

    override fun goToLogin() {
        context.startActivity(
            LoginActivity.getIntent(context, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
