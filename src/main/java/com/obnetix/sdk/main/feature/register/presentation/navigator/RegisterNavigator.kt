/*
 * Declares the registration flow's navigation: intents to build, screens to open, and dialogs or
 * bottom sheets to show, with the sheets shown on a FragmentManager the caller supplies.
 */
package com.obnetix.sdk.main.feature.register.presentation.navigator

import android.content.Intent
import androidx.fragment.app.FragmentManager

internal interface RegisterNavigator {

    fun getOTPIntent(): Intent

    fun goToLogin(sourcePage: String? = null)

    fun goToDashboard(id: String? = null, userId: String? = null)

    fun goToOTP()

    fun goToCustomTab(link: String)

    fun showExitSurveyBS(fragmentManager: FragmentManager)

    fun showRegisteredUserDialog()

    fun showTnkDisbursementAlreadyExistDialog()

    fun showTnkDisbursementSamePhoneBS(fragmentManager: FragmentManager)
}
