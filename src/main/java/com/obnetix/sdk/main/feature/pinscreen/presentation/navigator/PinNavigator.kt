/*
 * Declares the navigation and dialog actions the PIN screens can request: opening the companion
 * app or its store listing, a custom tab, login with an optional block state, and several dialogs.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.navigator

import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI

interface PinNavigator {
    fun goToOpenObnetixApp()
    fun goToOpenObnetixPlayStore()
    fun goToCustomTab(link: String)
    fun goToLogin(pinBlockState: String = "")

    fun showBlockCrmfBS(fragmentManager: FragmentManager, isBlocked: Boolean = true)
    fun showDialog(obnetixDialogUI: ObnetixDialogUI)
    fun showForgotPinDialog()
    fun showForgotPasswordDialog()
}
