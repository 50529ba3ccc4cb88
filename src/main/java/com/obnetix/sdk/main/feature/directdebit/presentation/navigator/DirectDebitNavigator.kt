/*
 * Declares the navigation actions the direct-debit screens rely on: launching other screens,
 * opening a link in a custom tab, and showing confirmation bottom sheets on a FragmentManager that
 * the caller supplies.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.navigator

import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.builder.data.DebitPartnerData

interface DirectDebitNavigator {

    fun goToOnboarding()

    fun goToRegister()

    fun goToTopup()

    fun goToPinBanking()

    fun goToCustomTab(link: String)

    fun goToTransactionPin(uuid: String)

    /**
     * The false default is declared here, and implementations inherit it because Kotlin overrides
     * cannot redeclare a default value.
     */
    fun goToLogin(isExpiredSession: Boolean = false)

    fun showConfirmationBS(fragmentManager: FragmentManager, data: DebitPartnerData?)

    fun showConfirmationFailedBS(
        fragmentManager: FragmentManager,
        data: DebitPartnerData?
    )

    fun showConfirmationRegisRejectedBS(
        fragmentManager: FragmentManager
    )

    fun showConfirmationRegisContinueBS(
        fragmentManager: FragmentManager
    )

    fun showConfirmationCreditAccountOnGoingBS(
        fragmentManager: FragmentManager
    )
}
