/*
 * Carries out registration navigation using the context held by the DialogNavigator base.
 * Activities open through goTo. The two dialogs go through the base class's loadDialogFragment
 * under fixed tags. The bottom sheets are shown on the FragmentManager the caller passes in.
 * Dashboard navigation does nothing here.
 */
package com.obnetix.sdk.main.feature.register.presentation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.feature.login.presentation.activity.LoginActivity
import com.obnetix.sdk.main.feature.otp.presentation.activity.OtpActivity
import com.obnetix.sdk.main.feature.register.presentation.bottomsheet.ExitSurveyRegisterBS
import com.obnetix.sdk.main.feature.register.presentation.bottomsheet.TnkDisbursementSamePhoneBS
import com.obnetix.sdk.main.feature.register.presentation.dialogfragment.RegisteredUserDialog
import com.obnetix.sdk.main.feature.register.presentation.dialogfragment.TnkDisbursementAlreadyExistDialog
import com.obnetix.sdk.main.presentation.extension.goTo
import com.obnetix.sdk.main.presentation.navigator.dialog.DialogNavigator
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab

internal class RegisterNavigatorImpl(
    context: Context,
    private val customTab: ObnetixCustomTab
) : DialogNavigator(context), RegisterNavigator {

    override fun getOTPIntent(): Intent = OtpActivity.getOtpIntent(context)

    override fun goToLogin(sourcePage: String?) {
        // Nothing happens when the login route is null. Otherwise the sourcePage extra is put even
        // when its value is null.
        LoginActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra("sourcePage", sourcePage)
            }
        }
    }

    /**
     * The body is empty, so calls through RegisterNavigator have no effect.
     */
    override fun goToDashboard(userId: String?, token: String?) {
        // No-op
    }

    override fun goToOTP() {
        OtpActivity.classNameRoute?.let(context::goTo)
    }

    override fun goToCustomTab(link: String) {
        with(customTab) {
            // Same two steps as the onboarding FAQ link: bind the service, then launch.
            bindCustomTabService(link)
            initAndLaunchCustomTab(link)
        }
    }

    override fun showExitSurveyBS(fragmentManager: FragmentManager) {
        // Creates a new sheet on each call and shows it under a fixed tag.
        ExitSurveyRegisterBS().show(fragmentManager, "exit_survey_register_bs_tag")
    }

    override fun showRegisteredUserDialog() {
        loadDialogFragment(RegisteredUserDialog(), "registered_user_dialog_tag")
    }

    override fun showTnkDisbursementAlreadyExistDialog() {
        // Named arguments pass the dialog class's own TAG constant as the tag.
        loadDialogFragment(
            dialogFragment = TnkDisbursementAlreadyExistDialog(),
            tag = TnkDisbursementAlreadyExistDialog.TAG
        )
    }

    override fun showTnkDisbursementSamePhoneBS(fragmentManager: FragmentManager) {
        TnkDisbursementSamePhoneBS().show(
            fragmentManager,
            "tnk_disbursement_same_phone_bs_tag"
        )
    }
}
