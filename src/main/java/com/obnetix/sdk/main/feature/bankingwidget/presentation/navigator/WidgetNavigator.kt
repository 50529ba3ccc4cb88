/*
 * Declares the screen-navigation contract, with no implementation shown here. The go, open and
 * show methods carry out a transition themselves. The get methods only build and return an Intent
 * for the caller to launch. Methods that take a FragmentManager depend on the caller's fragment
 * host to display what they open.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.navigator

import android.content.Context
import android.content.Intent
import com.obnetix.sdk.main.data.entity.ImageDialogData
import androidx.fragment.app.FragmentManager

interface WidgetNavigator {
    fun goToCreatePin(pin: String)
    fun goToSetupPinBanking(pin: String)
    fun goToTopup()
    fun goToMutation()
    fun goToTransferFriendList()
    /**
     * Kotlin overrides inherit this default of false and cannot restate it, so callers through
     * this interface get it automatically.
     */
    fun goToLogin(isShowLoading: Boolean = false)
    fun goToLoan()
    fun goToOnboarding()
    fun goToCustomTab(url: String)
    fun goToUsbDebuggingDetected()
    fun goToRootDetected(isRooted: Boolean)
    fun openLoanBS(fragmentManager: FragmentManager)
    fun goToRegisterEmail()
    fun openOtherMenuBS(fragmentManager: FragmentManager)
    fun openIGObnetix()
    fun goToPlaystoreObnetix()
    fun goToOtp()
    fun goToFailedPrepRegister()
    fun goToRegisterBanking()
    fun openDotMenu(fragmentManager: FragmentManager)
    fun goToTransferNewFriend()
    fun goToVerifyEmail()
    fun goToChangePin()
    fun goToDeveloperOptions()
    fun showPinBlockedDialog(data: ImageDialogData)
    fun getOnBoardingIntent(context: Context): Intent
    fun getKYCVerificationScreen(): Intent
    fun getRegisterBankingIntent(): Intent
    fun getFailedRegistrationIntent(): Intent
    fun getOtpIntent(context: Context): Intent
    fun getLoginActivity(context: Context, isShowLoading: Boolean = false): Intent
}
