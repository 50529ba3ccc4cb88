/*
 * Opens the app's screens, external apps and bottom sheets for the banking widget feature, all
 * through the single Context and custom-tab helper given to the constructor. Most methods start an
 * activity through the goTo extension, either by a Screen constant or by a nullable class-name
 * route plus string extras. Flutter-hosted flows share one activity and differ only by the "route"
 * extra. The get*Intent methods only build an Intent and leave starting it to the caller. Dialog
 * and sheet methods add fragments to a FragmentManager, which the caller passes in or which comes
 * from the context cast to an activity.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.navigator

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obnetix.sdk.main.data.entity.ImageDialogData
import com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet.LoanBS
import com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet.OtherMenuBS
import com.obnetix.sdk.main.feature.general.flutterintegration.FlutterModuleActivity
import com.obnetix.sdk.main.feature.login.presentation.activity.LoginActivity
import com.obnetix.sdk.main.feature.otp.presentation.activity.OtpActivity
import com.obnetix.sdk.main.feature.register.presentation.activity.FailedPreparingRegisterActivity
import com.obnetix.sdk.main.feature.register.presentation.activity.OnboardingActivity
import com.obnetix.sdk.main.presentation.extension.goTo
import com.obnetix.sdk.main.presentation.extension.goToMarketApp
import com.obnetix.sdk.main.presentation.navigator.Screen
import com.obnetix.sdk.main.presentation.widget.ImageDialog
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab

class WidgetNavigatorImpl constructor(private val context: Context, private val customTab: ObnetixCustomTab) :
    WidgetNavigator {

    /**
     * Opens the same screen with the same extra as goToSetupPinBanking, so the two calls behave
     * alike.
     */
    override fun goToCreatePin(sourcePage: String) {
        context.goTo(Screen.setupPinBanking) {
            putExtra("sourcePage", sourcePage)
        }
    }

    override fun goToCustomTab(link: String) {
        // The service is bound before the tab is launched, and both calls get the same link, so
        // the helper can prepare for that URL first.
        customTab.run {
            bindCustomTabService(link)
            initAndLaunchCustomTab(link)
        }
    }

    override fun goToSetupPinBanking(sourcePage: String) {
        context.goTo(Screen.setupPinBanking) {
            putExtra("sourcePage", sourcePage)
        }
    }

    override fun goToChangePin() {
        context.goTo(Screen.pinChange)
    }

    override fun goToMutation() {
        context.goTo(Screen.mutation)
    }

    override fun goToTransferFriendList() {
        // When classNameRoute is null the let block is skipped and the call does nothing, with no
        // error or fallback; the same holds for every other nullable-route method here.
        FlutterModuleActivity.classNameRoute?.let {
            context.goTo(it) {
                // The Flutter activity picks which screen to show from this "route" string, so it
                // must match a route that the Flutter module defines.
                putExtra("route", "/friendlist_listfriend")
            }
        }
    }

    override fun goToTransferNewFriend() {
        FlutterModuleActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra("route", "/transfer_transfer_screen")
            }
        }
    }

    override fun goToLoan() {
        FlutterModuleActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra("route", "/upsell_module")
            }
        }
    }

    override fun goToTopup() {
        FlutterModuleActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra("route", "/topup_module")
            }
        }
    }

    override fun goToUsbDebuggingDetected() {
        context.goTo(Screen.usbDebugging)
    }

    override fun goToRootDetected(isRooted: Boolean) {
        context.goTo(Screen.rootedDetected) {
            putExtra("extra_is_rooted", isRooted)
        }
    }

    override fun goToPlaystoreObnetix() {
        val packageManager = context.packageManager
        // getLaunchIntentForPackage returns null when no launchable app with this package is
        // installed, which selects the branch below.
        val i = packageManager.getLaunchIntentForPackage("com.senyumkubank.rekeningonline")

        if (i != null) {
            context.startActivity(i)
        } else {
            // App not installed: open its Play Store page instead
            context.goToMarketApp(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.senyumkubank.rekeningonline")
            ) {
                // Restricting the intent to this package makes the Play Store app handle the link
                // rather than offering a browser chooser.
                it.setPackage("com.android.vending")
            }
        }
    }

    override fun goToLogin(isExpiredSession: Boolean) {
        LoginActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra(
                    "extra_show_expired_snackbar",
                    isExpiredSession
                )
            }
        }
    }

    /**
     * Uses the Context passed as a parameter, not the field, so the caller decides which context
     * builds the Intent.
     */
    override fun getLoginActivity(context: Context, isExpiredSession: Boolean): Intent {
        return LoginActivity.getIntent(context, isExpiredSession)
    }

    override fun goToFailedPrepRegister() {
        FailedPreparingRegisterActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra("from_feature", "widget_feature")
            }
        }
    }

    override fun getFailedRegistrationIntent(): Intent {
        // Uses the same "widget_feature" source value that goToFailedPrepRegister puts in its
        // extra.
        return FailedPreparingRegisterActivity.getIntent(
            context,
            "widget_feature"
        )
    }

    override fun goToRegisterBanking() {
        FlutterModuleActivity.classNameRoute?.let {
            context.goTo(it) {
                putExtra("route", "/register_module")
                // This flag is sent together with the route, and the Flutter side reads both.
                putExtra("from_first_registration", true)
            }
        }
    }

    override fun getRegisterBankingIntent(): Intent {
        // Builds an Intent for the same route as goToRegisterBanking through the Flutter helper,
        // passing true as its third argument.
        return FlutterModuleActivity.getFlutterIntent(context, "/register_module", true)
    }

    override fun getKYCVerificationScreen(): Intent {
        return FlutterModuleActivity.getFlutterIntent(
            context,
            "/register_verification_screen"
        )
    }

    override fun goToDeveloperOptions() {
        // resolveActivity is checked before starting the activity, because startActivity would
        // throw ActivityNotFoundException when nothing handles this action.
        val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)

        // Fall back to the general settings screen when developer options can't be opened
        if (intent.resolveActivity(context.packageManager) == null) {
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        } else {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
        }
    }

    override fun openDotMenu(fragmentManager: FragmentManager) {
        // The same sheet class is shown by openOtherMenuBS under a different tag, so the two
        // instances can be told apart by tag in the FragmentManager.
        OtherMenuBS().run {
            show(fragmentManager, "dot_menu_bs_tag")
        }
    }

    override fun openIGObnetix() {
        val uri = Uri.parse("http://instagram.com/amarbank.id/?hl=en")
        val instagramIntent = Intent(Intent.ACTION_VIEW, uri)
        // Setting the package makes startActivity throw ActivityNotFoundException when that app is
        // absent, and the catch below handles that case.
        instagramIntent.setPackage("com.instagram.android")
        try {
            context.startActivity(instagramIntent)
        } catch (e: ActivityNotFoundException) {
            // Instagram app not installed: open the link in any viewer
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    override fun openLoanBS(fragmentManager: FragmentManager) {
        LoanBS().run {
            show(fragmentManager, "loan_bs_tag")
        }
    }

    override fun openOtherMenuBS(fragmentManager: FragmentManager) {
        OtherMenuBS().run {
            show(fragmentManager, "other_menu_bs_tag")
        }
    }

    override fun showPinBlockedDialog(dialogData: ImageDialogData) {
        // The dialog is added under the tag "image_dialog_data" through the activity's own
        // fragment manager, not one given by the caller.
        loadDialogFragment(ImageDialog.newInstance(dialogData), "image_dialog_data")
    }

    /**
     * The context must be an AppCompatActivity, or else the cast throws ClassCastException. The
     * fragment is added without a container ID, so it gets no view slot in the layout.
     */
    private fun loadDialogFragment(fragment: Fragment, tag: String) {
        with(context as AppCompatActivity) {
            supportFragmentManager
                .beginTransaction()
                .let { transaction ->
                    transaction.add(
                        fragment,
                        tag
                    )
                    // Commit even if the activity state has already been saved
                    transaction.commitAllowingStateLoss()
                }
        }
    }

    override fun goToVerifyEmail() {
        context.goTo(Screen.verifyEmail)
    }

    override fun goToOnboarding() {
        // Unlike the other class-name routes, this one is passed straight to goTo without a null
        // check.
        context.goTo(OnboardingActivity.classNameRoute)
    }

    override fun goToRegisterEmail() {
        context.goTo(Screen.registerEmail)
    }

    override fun getOnBoardingIntent(context: Context): Intent {
        return OnboardingActivity.getIntent(context)
    }

    override fun goToOtp() {
        OtpActivity.classNameRoute?.let {
            context.goTo(it)
        }
    }

    /**
     * Only builds the OTP Intent; the caller has to start it.
     */
    override fun getOtpIntent(context: Context): Intent {
        return OtpActivity.getOtpIntent(context)
    }

}
