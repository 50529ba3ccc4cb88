/*
 * Implements onboarding navigation against the context passed in. The get methods only build
 * intents for the caller to start, while the go methods launch screens through the goTo extension.
 * The register and login routes are nullable, so those calls do nothing when a route is missing.
 * FAQ links open through the injected custom tab helper.
 */
package com.obnetix.sdk.main.feature.register.presentation.navigator

import android.content.Context
import android.content.Intent
import com.obnetix.sdk.main.feature.login.presentation.activity.LoginActivity
import com.obnetix.sdk.main.feature.login.presentation.activity.UserConsentActivity
import com.obnetix.sdk.main.feature.register.presentation.activity.RegisterActivity
import com.obnetix.sdk.main.presentation.extension.goTo
import com.obnetix.sdk.main.presentation.navigator.Screen
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab

internal class OnboardingNavigatorImpl(
    private val context: Context,
    private val customTab: ObnetixCustomTab
) : OnboardingNavigator {

    override fun getRegistrationIntent(): Intent = RegisterActivity.getIntent(context)

    override fun getLoginIntent(): Intent = LoginActivity.getIntent(context)

    override fun goToEnvChanger() {
        with(context) {
            goTo(Screen.envChanger)
        }
    }

    override fun goToRegister() {
        // This is a bound reference, so goTo runs only with a non-null route.
        RegisterActivity.classNameRoute?.let(context::goTo)
    }

    override fun goToLogin() {
        LoginActivity.classNameRoute?.let(context::goTo)
    }

    /**
     * Uses the context argument rather than the constructor one, so the caller chooses the
     * context.
     */
    override fun getUserContentIntent(context: Context, destinationActivity: String): Intent {
        return UserConsentActivity.getIntent(context, destinationActivity)
    }

    override fun goToUserConsent(destinationActivity: String) {
        context.goTo(UserConsentActivity.classNameRoute) {
            putExtra("destinationActivity", destinationActivity)
        }
    }

    override fun goToFaq(link: String) {
        with(customTab) {
            // The service is bound for the link before the tab is launched with it.
            bindCustomTabService(link)
            initAndLaunchCustomTab(link)
        }
    }

}
