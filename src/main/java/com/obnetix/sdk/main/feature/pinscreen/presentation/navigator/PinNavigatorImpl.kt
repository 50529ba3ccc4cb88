/*
 * Implements PinNavigator on top of DialogNavigator. It uses the given context to start activities
 * and the inherited loadDialogFragment to show dialogs under fixed tags. App links first try the
 * installed app's launch intent and fall back to its store listing. Login routing passes a
 * recognised block state along as an intent extra.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.navigator

import android.content.Context
import android.net.Uri
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI
import com.obnetix.sdk.main.feature.login.presentation.activity.LoginActivity
import com.obnetix.sdk.main.feature.pinscreen.presentation.bottomsheet.BlockCrmfBS
import com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment.ForgotPasswordDialog
import com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment.ForgotPinDialog
import com.obnetix.sdk.main.presentation.extension.goTo
import com.obnetix.sdk.main.presentation.extension.goToMarketApp
import com.obnetix.sdk.main.presentation.navigator.dialog.DialogNavigator
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab
import com.obnetix.sdk.main.presentation.widget.ObnetixDialogFragment
import androidx.fragment.app.FragmentManager

class PinNavigatorImpl(
    context: Context,
    private val customTab: ObnetixCustomTab
) : DialogNavigator(context), PinNavigator {

    /**
     * The state string is used as both the extra's key and its value. If
     * LoginActivity.classNameRoute is null, nothing is started.
     */
    private fun navigateToLoginWithPinState(state: String) {
        LoginActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra(state, state)
            }
        }
    }

    override fun goToOpenObnetixApp() {
        val launchIntent = context.packageManager.getLaunchIntentForPackage("com.senyumkubank.rekeningonline")

        // getLaunchIntentForPackage returns null when the package is not installed. In that case
        // the store listing is opened as a VIEW intent pinned to the store app's package.
        if (launchIntent != null) {
            context.startActivity(launchIntent)
        } else {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.senyumkubank.rekeningonline")
            context.goToMarketApp("android.intent.action.VIEW", uri) {
                it.setPackage("com.android.vending")
            }
        }
    }

    override fun goToOpenObnetixPlayStore() {
        // Same flow as goToOpenObnetixApp: open the app if it is installed, otherwise its store
        // page.
        val launchIntent = context.packageManager.getLaunchIntentForPackage("com.senyumkubank.rekeningonline")

        if (launchIntent != null) {
            context.startActivity(launchIntent)
        } else {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.senyumkubank.rekeningonline")
            context.goToMarketApp("android.intent.action.VIEW", uri) {
                it.setPackage("com.android.vending")
            }
        }
    }

    override fun goToCustomTab(link: String) {
        with(customTab) {
            bindCustomTabService(link)
            initAndLaunchCustomTab(link)
        }
    }

    override fun goToLogin(pinBlockState: String) {
        // An empty state opens login with no extra. Only "pin_temp_blocked" and
        // "pin_permanent_blocked" add the extra. Any other value opens nothing.
        if (pinBlockState == "") LoginActivity.classNameRoute?.let { context.goTo(it) }
        else {
            if (pinBlockState == "pin_temp_blocked") {
                navigateToLoginWithPinState("pin_temp_blocked")
            } else if (pinBlockState == "pin_permanent_blocked") {
                navigateToLoginWithPinState("pin_permanent_blocked")
            }
        }
    }
    override fun showBlockCrmfBS(fragmentManager: FragmentManager, isBlocked: Boolean) {
        // The bottom sheet is shown on the caller's fragment manager rather than through
        // loadDialogFragment.
        BlockCrmfBS.newInstance(isBlocked).show(fragmentManager, "block_crmf_bs_tag")
    }

    override fun showDialog(obnetixDialogUI: ObnetixDialogUI) {
        // Each dialog goes through the base class's loadDialogFragment under its own tag.
        loadDialogFragment(ObnetixDialogFragment.newInstance(obnetixDialogUI), "obnetix_dialog_fragment")
    }

    override fun showForgotPinDialog() {
        loadDialogFragment(ForgotPinDialog(), "forgot_pin_dialog_tag")
    }

    override fun showForgotPasswordDialog() {
        loadDialogFragment(ForgotPasswordDialog(), "forgot_password_dialog_tag")
    }
}
