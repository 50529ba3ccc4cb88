/*
 * Routes a view's click to one of many screen handlers by an integer action code, so one listener
 * class can serve activities, fragments, dialogs and bottom sheets. The code given at construction
 * fixes which branch runs, and each branch casts the target to the type it expects, so the code
 * and target must be chosen together. Codes 0 to 21 forward to handler functions on the target's
 * class, and the later codes handle the click inline.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet.OtherMenuBS
import com.obnetix.sdk.main.feature.directdebit.presentation.activity.TransactionPinActivity
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationDirectDebitBS
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationFailedDataDirectDebit
import com.obnetix.sdk.main.feature.envchanger.presentation.EnvChangerActivity
import com.obnetix.sdk.main.feature.login.presentation.activity.CheckEmailActivity
import com.obnetix.sdk.main.feature.login.presentation.activity.UserConsentActivity
import com.obnetix.sdk.main.feature.mutation.presentation.BankingMutationFragment
import com.obnetix.sdk.main.feature.mutation.presentation.component.BankingMutationFilterComponent
import com.obnetix.sdk.main.feature.otp.presentation.activity.ChangePhoneActivity
import com.obnetix.sdk.main.feature.pinscreen.presentation.bottomsheet.BlockCrmfBS
import com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment.ForgotPinDialog
import com.obnetix.sdk.main.feature.pinscreen.presentation.fragment.PasswordBankingFragment
import com.obnetix.sdk.main.feature.pinscreen.presentation.fragment.SuccessPinChangeFragment
import com.obnetix.sdk.main.feature.register.presentation.activity.FailedPreparingRegisterActivity
import com.obnetix.sdk.main.feature.register.presentation.bottomsheet.TnkDisbursementSamePhoneBS
import com.obnetix.sdk.main.feature.registeremail.presentation.activity.EmailVerificationActivity
import com.obnetix.sdk.main.feature.registeremail.presentation.fragment.SuccessVerifyEmailFragment
import com.obnetix.sdk.main.presentation.widget.ImageDialog
import com.obnetix.sdk.main.presentation.widget.ObnetixBottomSheet
import com.obnetix.sdk.main.presentation.widget.ObnetixDialogFragment
import id.melsano.R
import id.melsano.core.utils.sendEmail
import id.melsano.ui.auth.login.LoginActivity
import kotlinx.coroutines.launch
import shared.AdminFeeInfoDialog
import o.AnimationDefaults
import shared.AnimationDefaultsHolder
import o.BottomSheetDialog2
import o.DateFilterDialog
import shared.DialogHolder
import shared.LenderRegistrationActivity
import o.MessageDialog
import shared.TrackingHolder
import o.UncheckSelectedLoanTracker

/**
 * Click listener that forwards the click to the handler selected by [action],
 * with [target] as the owning screen or dialog.
 */
class ViewClickDispatcher(private val target: Any, private val action: Int) : View.OnClickListener {
    /**
     * The target is cast inside the chosen branch, so a target whose type doesn't match its action
     * code throws ClassCastException at click time, not at construction.
     */
    override fun onClick(view: View) {
        when (action) {
            // Each forwarding branch passes the clicked view along with the target and leaves all
            // behaviour to the named handler.
            0 -> UsbDebuggingDetectedActivity.onRetryClick(target as UsbDebuggingDetectedActivity, view)
            1 -> OtherMenuBS.onCloseClicked(target as OtherMenuBS, view)
            2 -> TransactionPinActivity.onBackButtonClick(target as TransactionPinActivity, view)
            3 -> ConfirmationDirectDebitBS.onPayClick(target as ConfirmationDirectDebitBS, view)
            4 -> ConfirmationFailedDataDirectDebit.onRefreshClick(target as ConfirmationFailedDataDirectDebit, view)
            5 -> EnvChangerActivity.onSaveClick(target as EnvChangerActivity, view)
            6 -> CheckEmailActivity.onResendClick(target as CheckEmailActivity, view)
            7 -> UserConsentActivity.onContinueClick(target as UserConsentActivity, view)
            8 -> BankingMutationFragment.onFilterClick(target as BankingMutationFragment, view)
            9 -> BankingMutationFilterComponent.onFilterValueClicked(target as BankingMutationFilterComponent, view)
            10 -> ChangePhoneActivity.onSubmitClick(target as ChangePhoneActivity, view)
            11 -> BlockCrmfBS.onCloseClicked(target as BlockCrmfBS, view)
            12 -> ForgotPinDialog.onBackClick(target as ForgotPinDialog, view)
            13 -> PasswordBankingFragment.onForgotPasswordClick(target as PasswordBankingFragment, view)
            14 -> SuccessPinChangeFragment.onBackButtonClick(target as SuccessPinChangeFragment, view)
            15 -> FailedPreparingRegisterActivity.onBackClicked(target as FailedPreparingRegisterActivity, view)
            16 -> TnkDisbursementSamePhoneBS.onCloseClick(target as TnkDisbursementSamePhoneBS, view)
            17 -> EmailVerificationActivity.onToolbarNavigationClicked(target as EmailVerificationActivity, view)
            18 -> SuccessVerifyEmailFragment.onBackToHomeClicked(target as SuccessVerifyEmailFragment, view)
            // Codes 19 to 21 reach helpers on the shared widget classes whose names contain dollar
            // signs, so they must be written in backticks and kept exactly in step with those
            // declarations.
            19 -> ImageDialog.`setupUIListener$lambda_2`(target as ImageDialog, view)
            20 -> ObnetixBottomSheet.`setSecondaryCloseButton$lambda_10$lambda_7$lambda_6`(target as ObnetixBottomSheet, view)
            21 -> ObnetixDialogFragment.`setupUIListener$lambda_2$lambda_0`(target as ObnetixDialogFragment, view)
            22 -> {
                val activity = target as LoginActivity
                // Records the lender registration click, with login as the page source, before
                // navigating.
                TrackingHolder.getInstance().moEngageTracking.trackEvent(
                    "click lender registration",
                    "page source" to "login"
                )
                val intent = Intent(activity, LenderRegistrationActivity::class.java).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses a registration activity already in the
                    // task, finishing the screens above it and delivering this intent to it
                    // instead of stacking a second copy.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                activity.startActivity(intent)
            }
            23 -> {
                val dialog = target as BottomSheetDialog2
                // When onActionClick is null, the elvis falls back to dismissing, so a dialog
                // without an action still closes on tap.
                dialog.onActionClick?.invoke() ?: dialog.dismiss()
                // With dismissOnTap set, the dialog also closes after its action runs.
                if (dialog.dismissOnTap) {
                    dialog.dismiss()
                }
            }
            24 -> {
                val dialog = target as MessageDialog
                // Follows the same rules as code 23: a null onConfirm dismisses the dialog, and
                // dismissOnTap closes it after the confirm callback.
                dialog.onConfirm?.invoke() ?: dialog.dismiss()
                if (dialog.dismissOnTap) {
                    dialog.dismiss()
                }
            }
            // Opens an email to the fixed support address through the context's sendEmail helper.
            25 -> (target as AnimationDefaults).context.sendEmail("cs@support.example")
            26 -> {
                val dialog = target as DialogHolder
                // The confirm callback runs first, and the dialog is always dismissed afterwards,
                // whatever the callback did.
                dialog.onConfirm()
                dialog.dismiss()
            }
            27 -> DateFilterDialog.show(target as DateFilterDialog)
            28 -> {
                val tracker = target as UncheckSelectedLoanTracker
                // The uncheck runs in the tracker's lifecycle scope, so it is cancelled if that
                // lifecycle is destroyed, and the select call that follows doesn't wait for it to
                // finish.
                tracker.lifecycleScope.launch { tracker.uncheckSelectedLoanTracker() }
                tracker.installmentAgreement.value.select(2)
            }
            else -> {
                // Any code outside 0 to 28, negative ones included, lands here, so the target must
                // then be an AnimationDefaultsHolder. It opens an admin fee info dialog with three
                // strings read through that fragment's getString.
                val fragment = target as AnimationDefaultsHolder
                AdminFeeInfoDialog(
                    fragment,
                    fragment.getString(R.string.marketplace_compare_adminfee),
                    fragment.getString(R.string.marketplace_compare_adminfeeinfo),
                    fragment.getString(R.string.marketplace_compare_understood)
                ).show()
            }
        }
    }
}
