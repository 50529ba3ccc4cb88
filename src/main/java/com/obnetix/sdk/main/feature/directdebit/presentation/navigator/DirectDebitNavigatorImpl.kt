/*
 * Implements DirectDebitNavigator on Android by starting activities through the goTo extension on
 * the stored Context and by showing bottom sheets on the caller's FragmentManager. Each screen
 * launch passes its inputs as intent extras. A launch that depends on a nullable class route is
 * skipped when that route is null. Custom tab links go through ObnetixCustomTab.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.navigator

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.builder.data.DebitPartnerData
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationCreditOngoingDirectDebitBS
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationDirectDebitBS
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationFailedDataDirectDebit
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationRegisContinueDirectDebitBS
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationRegisRejectedDirectDebitBS
import com.obnetix.sdk.main.feature.general.flutterintegration.FlutterModuleActivity
import com.obnetix.sdk.main.feature.login.presentation.activity.LoginActivity
import com.obnetix.sdk.main.feature.register.presentation.activity.OnboardingActivity
import com.obnetix.sdk.main.presentation.extension.goTo
import com.obnetix.sdk.main.presentation.navigator.Screen
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab

class DirectDebitNavigatorImpl(private val context: Context, private val customTab: ObnetixCustomTab): DirectDebitNavigator {

    /**
     * The onboarding route goes straight to goTo, without the null check that the Flutter and
     * login routes get.
     */
    override fun goToOnboarding() {
        context.goTo(OnboardingActivity.classNameRoute)
    }

    /**
     * When FlutterModuleActivity.classNameRoute is null, this returns without launching anything.
     * Otherwise the Flutter activity opens with the register module route and
     * from_first_registration set to true.
     */
    override fun goToRegister() {
        FlutterModuleActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra("route", "/register_module")
                putExtra("from_first_registration", true)
            }
        }
    }

    override fun goToTopup() {
        // Same null rule as goToRegister: nothing happens when the route is null.
        FlutterModuleActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra("route", "/topup_module")
            }
        }
    }

    /**
     * The sourcePage extra tags this launch as coming from direct debit.
     */
    override fun goToPinBanking() {
        context.goTo(Screen.setupPinBanking) {
            putExtra("sourcePage", "from_direct_debit")
        }
    }

    /**
     * Binds the custom tab service for the link first, then initializes and launches the tab with
     * the same link.
     */
    override fun goToCustomTab(link: String) {
        customTab.bindCustomTabService(link)
        customTab.initAndLaunchCustomTab(link)
    }

    override fun goToTransactionPin(uuid: String) {
        context.goTo(Screen.transactionPin) {
            putExtra("extra_transfer_uuid", uuid)
        }
    }

    /**
     * Nothing launches when LoginActivity.classNameRoute is null. isExpiredSession is false unless
     * the caller passes true, through the interface default.
     */
    override fun goToLogin(isExpiredSession: Boolean) {
        LoginActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra("extra_show_expired_snackbar", isExpiredSession)
            }
        }
    }

    /**
     * Every call builds a fresh sheet and hands data to newInstance unchanged, even when it is
     * null. The tag lets the FragmentManager look the sheet up later.
     */
    override fun showConfirmationBS(
        fragmentManager: FragmentManager,
        data: DebitPartnerData?
    ) {
        ConfirmationDirectDebitBS.newInstance(data).show(
            fragmentManager,
            "confirmation_direct_debit_tag"
        )
    }

    override fun showConfirmationFailedBS(fragmentManager: FragmentManager, data: DebitPartnerData?) {
        ConfirmationFailedDataDirectDebit.newInstance(data).show(
            fragmentManager,
            "confirmation_failed_data_direct_debit_tag"
        )
    }

    /**
     * This sheet and the two below take no data, so each one uses a no-argument constructor and
     * has its own tag.
     */
    override fun showConfirmationRegisRejectedBS(fragmentManager: FragmentManager) {
        ConfirmationRegisRejectedDirectDebitBS().show(
            fragmentManager,
            "confirmation_rejected_direct_debit_tag"
        )
    }

    override fun showConfirmationRegisContinueBS(fragmentManager: FragmentManager) {
        ConfirmationRegisContinueDirectDebitBS().show(
            fragmentManager,
            "confirmation_regis_continue_direct_debit_tag"
        )
    }

    override fun showConfirmationCreditAccountOnGoingBS(fragmentManager: FragmentManager) {
        ConfirmationCreditOngoingDirectDebitBS().show(
            fragmentManager,
            "confirmation_credit_ongoing_direct_debit_tag"
        )
    }
}
