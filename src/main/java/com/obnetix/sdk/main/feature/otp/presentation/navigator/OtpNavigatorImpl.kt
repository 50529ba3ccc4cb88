/*
 * Builds intents and starts the screens reached from the OTP flow: failed registration
 * preparation, the Flutter registration module, change phone, the partner's main activity, a
 * custom tab and the OTP screen itself. The two get methods return an Intent for the caller to
 * launch. The goTo methods start the screen themselves through the context, setting extras or
 * flags in the block they pass.
 */
package com.obnetix.sdk.main.feature.otp.presentation.navigator

import android.content.Context
import android.content.Intent

import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.feature.general.flutterintegration.FlutterModuleActivity
import com.obnetix.sdk.main.feature.otp.presentation.activity.OtpActivity
import com.obnetix.sdk.main.feature.register.presentation.activity.FailedPreparingRegisterActivity
import com.obnetix.sdk.main.presentation.extension.goTo
import com.obnetix.sdk.main.presentation.navigator.Screen
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab

class OtpNavigatorImpl(
    private val context: Context,
    private val initSdkLocalData: InitSdkLocalData,
    private val customTab: ObnetixCustomTab
) : OtpNavigator {

    override fun getFailedRegistrationIntent(): Intent =
        FailedPreparingRegisterActivity.getIntent(context, "register_feature")

    override fun getRegistrationBankingIntent(): Intent =
        FlutterModuleActivity.getFlutterIntent(
            context, "/register_module",
            true
        )

    override fun goToChangePhone() {
        context.goTo(Screen.changePhone)
    }

    override fun goToFailedPrepRegister() {
        // When classNameRoute is null the call does nothing, so no screen opens and no error is
        // raised; the same holds in goToRegisterBanking and goToOtp.
        FailedPreparingRegisterActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra("from_feature", "register_feature")
            }
        }
    }

    override fun goToRegisterBanking() {
        FlutterModuleActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra("route", "/register_module")
                putExtra("from_first_registration", true)
            }
        }
    }

    override fun goToWidgetObnetixBanking() {
        // Class.forName throws ClassNotFoundException if mainClassPatner names no loadable class.
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of that class.
        context.goTo(Class.forName(initSdkLocalData.mainClassPatner)) {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

    override fun goToCustomTab(link: String) {
        // The service is bound with the same link before the tab is launched.
        customTab.bindCustomTabService(link)
        customTab.initAndLaunchCustomTab(link)
    }

    override fun goToOtp(sourcePage: String) {
        OtpActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra("sourcePage", sourcePage)
            }
        }
    }
}
