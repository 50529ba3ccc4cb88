/*
 * Navigation contract for the login feature, covering registration and OTP intents, launches of
 * other apps, screens and custom tabs, and dialogs or bottom sheets.
 */
package com.obnetix.sdk.main.feature.login.presentation.navigator

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI

interface LoginNavigator {
    val registrationIntent: Intent
    val otpIntent: Intent

    fun goToObnetixApp()
    fun goToOpenObnetixPlayStore()
    fun goToCheckEmailVerification()
    fun goToOtp()
    fun goToRegister()
    /**
     * Implementations may fail to find the target class at runtime.
     */
    @Throws(ClassNotFoundException::class)
    fun goToWidgetObnetixBanking()
    fun goToCustomTab(link: String)

    fun showBlockCrmfBS(supportFragmentManager: FragmentManager, isBlocked: Boolean = true)
    fun showDialog(obnetixDialogUI: ObnetixDialogUI)
    fun showForgetPasswordDialog()
}
