/*
 * Implements LoginNavigator on top of DialogNavigator, using its context for activity launches and
 * its loadDialogFragment for dialogs. The external-app methods look up a launch intent through the
 * package manager and fall back or do nothing when it is absent. The registration and OTP routes
 * return silently when their class route is null. Custom tabs go through the injected
 * ObnetixCustomTab, and the partner main class name comes from InitSdkLocalData.
 */
package com.obnetix.sdk.main.feature.login.presentation.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.feature.login.presentation.dialog.ForgetPasswordDialogFragment
import com.obnetix.sdk.main.feature.otp.presentation.activity.OtpActivity
import com.obnetix.sdk.main.feature.pinscreen.presentation.bottomsheet.BlockCrmfBS
import com.obnetix.sdk.main.feature.register.presentation.activity.RegisterActivity
import com.obnetix.sdk.main.presentation.extension.goTo
import com.obnetix.sdk.main.presentation.extension.goToMarketApp
import com.obnetix.sdk.main.presentation.navigator.Screen
import com.obnetix.sdk.main.presentation.navigator.dialog.DialogNavigator
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab
import com.obnetix.sdk.main.presentation.widget.ObnetixDialogFragment

internal class LoginNavigatorImpl(
    context: Context,
    private val customTab: ObnetixCustomTab,
    private val initSdkLocalData: InitSdkLocalData
) : DialogNavigator(context), LoginNavigator {

    /**
     * A new Intent is built on every read.
     */
    override val registrationIntent: Intent
        get() = RegisterActivity.getIntent(context)

    override val otpIntent: Intent
        get() = OtpActivity.getOtpIntent(context)

    override fun goToCheckEmailVerification() {
        context.goTo(Screen.checkEmailVerified)
    }

    override fun goToOpenObnetixPlayStore() {
        // If the app can be launched, it is opened directly. Only when no launch intent exists
        // does this fall back to the store page, and the lambda pins that intent to the Play Store
        // package.
        context.packageManager.getLaunchIntentForPackage("com.examplebank.accountapp")?.let { intent ->
            context.startActivity(intent)
        } ?: context.goToMarketApp(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.examplebank.accountapp")
        ) {
            it.setPackage("com.android.vending")
        }
    }

    override fun goToOtp() {
        // A null route makes this a no-op rather than an error.
        val otpClassName = OtpActivity.classNameRoute ?: return
        context.goTo(otpClassName)
    }

    override fun goToRegister() {
        val registerClassName = RegisterActivity.classNameRoute ?: return
        context.goTo(registerClassName)
    }

    override fun goToObnetixApp() {
        // Launches the app with the forget-password extra set to true. When this package has no
        // launch intent, nothing happens.
        context.packageManager.getLaunchIntentForPackage("com.examplebank.accountapp.rc")?.apply {
            putExtra(IS_FORGET_PASS_KEY, true)
        }?.also { context.startActivity(it) }
    }

    @Throws(ClassNotFoundException::class)
    override fun goToWidgetObnetixBanking() {
        // Class.forName throws ClassNotFoundException when the stored name matches no class, and
        // that exception propagates to the caller.
        context.goTo(Class.forName(initSdkLocalData.getMainClassPatner())) {
            // setFlags replaces any flags already on the intent rather than adding to them.
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    override fun goToCustomTab(link: String) {
        customTab.bindCustomTabService(link)
        customTab.initAndLaunchCustomTab(link)
    }

    override fun showBlockCrmfBS(fragmentManager: FragmentManager, isBlocked: Boolean) {
        // isBlocked defaults to true through the interface declaration.
        BlockCrmfBS.newInstance(isBlocked).show(fragmentManager, "block_crmf_bs_tag")
    }

    override fun showDialog(obnetixDialogUI: ObnetixDialogUI) {
        loadDialogFragment(ObnetixDialogFragment.newInstance(obnetixDialogUI), "obnetix_dialog_fragment")
    }

    override fun showForgetPasswordDialog() {
        loadDialogFragment(ForgetPasswordDialogFragment(), ForgetPasswordDialogFragment.TAG)
    }

    companion object {
        /**
         * This is the extra key that goToObnetixApp puts on the launch intent.
         */
        const val IS_FORGET_PASS_KEY = "is_forget_pass_key"
    }
}
