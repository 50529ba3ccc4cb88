/*
 * Handles navigation from the transaction PIN screen: it returns to the partner app's main
 * activity, opens links in a custom tab and shows the forgot-PIN dialog through DialogNavigator.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.navigator

import android.content.Context
import android.content.Intent
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment.ForgotPinDialog
import com.obnetix.sdk.main.presentation.extension.goTo
import com.obnetix.sdk.main.presentation.navigator.dialog.DialogNavigator
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab

class TransactionPinNavigatorImpl(
    context: Context,
    private val customTab: ObnetixCustomTab,
    private val initSdkLocalData: InitSdkLocalData
): DialogNavigator(context), TransactionPinNavigator {

    /**
     * The context used here is the one DialogNavigator holds. Class.forName throws
     * ClassNotFoundException if mainClassPatner names no loadable class. FLAG_ACTIVITY_CLEAR_TOP
     * clears any activities above an existing instance of that activity.
     */
    override fun goToWidgetObnetixBanking() {
        // The partner app's main activity is resolved by its class name
        context.goTo(Class.forName(initSdkLocalData.mainClassPatner)) {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

    override fun goToCustomTab(link: String) {
        customTab.bindCustomTabService(link)
        customTab.initAndLaunchCustomTab(link)
    }

    override fun showForgotPinDialog() {
        loadDialogFragment(ForgotPinDialog(), "forgot_pin_dialog_tag")
    }
}
