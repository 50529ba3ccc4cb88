/*
 * Maps an integer action code, fixed when the listener is built, to one click behaviour, so one
 * View.OnClickListener class serves many screens. onClick reads actionIndex, casts target to the
 * type that branch expects, and then either forwards the view to a static handler on that type or
 * does the work inline. Cases 0 to 21 delegate to static handlers. Cases 22 to 28 and the default
 * act directly on dialogs and activities: they run stored callbacks, dismiss, launch an activity,
 * track an event or press back. Any code outside 0 to 28 falls to the default branch, which treats
 * the target as an ExitDialogFragment.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet.OtherMenuBS;
import com.obnetix.sdk.main.feature.directdebit.presentation.activity.TransactionPinActivity;
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationDirectDebitBS;
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationRegisContinueDirectDebitBS;
import com.obnetix.sdk.main.feature.login.presentation.activity.UserConsentActivity;
import com.obnetix.sdk.main.feature.login.presentation.dialog.ForgetPasswordDialogFragment;
import com.obnetix.sdk.main.feature.mutation.presentation.component.BankingMutationFilterComponent;
import com.obnetix.sdk.main.feature.otp.presentation.activity.OtpActivity;
import com.obnetix.sdk.main.feature.pinscreen.presentation.bottomsheet.BlockCrmfBS;
import com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment.ForgotPinDialog;
import com.obnetix.sdk.main.feature.pinscreen.presentation.fragment.PasswordSettingFragment;
import com.obnetix.sdk.main.feature.pinscreen.presentation.fragment.SuccessPinSettingFragment;
import com.obnetix.sdk.main.feature.register.presentation.activity.OnboardingActivity;
import com.obnetix.sdk.main.feature.register.presentation.activity.RegisterActivity;
import com.obnetix.sdk.main.feature.register.presentation.bottomsheet.ExitSurveyRegisterBS;
import com.obnetix.sdk.main.feature.register.presentation.dialogfragment.RegisteredUserDialog;
import com.obnetix.sdk.main.feature.registeremail.presentation.fragment.VerifyEmailFragment;
import com.obnetix.sdk.main.presentation.builder.ObnetixBottomSheetBuilder;
import com.obnetix.sdk.main.presentation.widget.ObnetixBottomSheet;
import com.obnetix.sdk.main.presentation.widget.ObnetixDialogFragment;
import com.obnetix.sdk.main.presentation.widget.ObnetixWalletChooser;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import o.AnalyticsProvider;
import o.AnalyticsTracker;
import id.melsano.core.base.BaseActivity;
import o.ConfirmDialog;
import o.DateFilterCallback;
import o.DateFilterDialog;
import o.ExitDialogFragment;
import o.InfoDialog;
import o.MessageDialog;
import o.MonthYearPickerDialog;
import o.ResultActivity;
import o.ResultLauncherActivity;
import o.WarningDialog;
import o.ensureContentInsets;

// Dispatches a click to the handler selected by actionIndex, passing the target object.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 28 pick explicit cases, and every other value, negatives
     * included, reaches the default branch.
     */
    public final int actionIndex;
    /**
     * Must be an instance of the type the chosen case casts to, or onClick throws
     * ClassCastException. Case 18 expects a ObnetixBottomSheetBuilder rather than a sheet, and
     * case 21 expects a bare Function0.
     */
    public final Object target;

    /**
     * Both values are stored unchanged and never reassigned, so one instance performs the same
     * action on every click.
     */
    public ActionClickListener(Object target, int actionIndex) {
        this.actionIndex = actionIndex;
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        int v = this.actionIndex;
        Object obj = this.target;
        // Stays null unless case 22 finds a confirm callback, so it records whether a callback
        // ran, not anything the callback returned.
        Unit unit = null;
        switch(v) {
            case 0: {
                // Cases 0 to 21 pass the clicked view and the cast target to a static method on
                // the target's type, which holds the actual behaviour.
                UsbDebuggingDetectedActivity.onCloseClick(((UsbDebuggingDetectedActivity)obj), view);
                return;
            }
            case 1: {
                OtherMenuBS.onLogoutClicked(((OtherMenuBS)obj), view);
                return;
            }
            case 2: {
                TransactionPinActivity.onForgotPinClick(((TransactionPinActivity)obj), view);
                return;
            }
            case 3: {
                ConfirmationDirectDebitBS.onTopupClick(((ConfirmationDirectDebitBS)obj), view);
                return;
            }
            case 4: {
                ConfirmationRegisContinueDirectDebitBS.onCloseClick(((ConfirmationRegisContinueDirectDebitBS)obj), view);
                return;
            }
            case 5: {
                UserConsentActivity.onRefreshClick(((UserConsentActivity)obj), view);
                return;
            }
            case 6: {
                ForgetPasswordDialogFragment.onCloseClick(((ForgetPasswordDialogFragment)obj), view);
                return;
            }
            case 7: {
                BankingMutationFilterComponent.onFilterLayoutClicked(((BankingMutationFilterComponent)obj), view);
                return;
            }
            case 8: {
                OtpActivity.onRetryClick(((OtpActivity)obj), view);
                return;
            }
            case 9: {
                BlockCrmfBS.onReactivateClicked(((BlockCrmfBS)obj), view);
                return;
            }
            case 10: {
                ForgotPinDialog.onOpenObnetixAppClick(((ForgotPinDialog)obj), view);
                return;
            }
            case 11: {
                PasswordSettingFragment.handleNextClick(((PasswordSettingFragment)obj), view);
                return;
            }
            case 12: {
                SuccessPinSettingFragment.onBackButtonClick(((SuccessPinSettingFragment)obj), view);
                return;
            }
            case 13: {
                OnboardingActivity.onCloseClick(((OnboardingActivity)obj), view);
                return;
            }
            case 14: {
                RegisterActivity.onBackClick(((RegisterActivity)obj), view);
                return;
            }
            case 15: {
                ExitSurveyRegisterBS.onLaterClick(((ExitSurveyRegisterBS)obj), view);
                return;
            }
            case 16: {
                RegisteredUserDialog.onLoginClick(((RegisteredUserDialog)obj), view);
                return;
            }
            case 17: {
                VerifyEmailFragment.onChangeEmailClick(((VerifyEmailFragment)obj), view);
                return;
            }
            case 18: {
                ObnetixBottomSheet.setPrimaryButton$lambda_24$lambda_23(((ObnetixBottomSheetBuilder)obj), view);
                return;
            }
            case 19: {
                ObnetixBottomSheet.setSecondaryCloseButton$lambda_10$lambda_9$lambda_8(((ObnetixBottomSheet)obj), view);
                return;
            }
            case 20: {
                ObnetixDialogFragment.setupUIListener$lambda_2$lambda_1(((ObnetixDialogFragment)obj), view);
                return;
            }
            case 21: {
                ObnetixWalletChooser.setOnTitleIconClick$lambda_18(((Function0<Unit>)obj), view);
                return;
            }
            case 22: {
                ConfirmDialog dialog = (ConfirmDialog)obj;
                Function0<Unit> onConfirmClick = dialog.onConfirmClick;
                if (onConfirmClick != null) {
                    onConfirmClick.invoke();
                    // Marking that a callback ran skips the dismiss below, so the dialog stays
                    // open after a confirm callback.
                    unit = Unit.INSTANCE;
                }
                // Without a confirm callback the dialog just closes.
                if (unit == null) {
                    dialog.dismiss();
                }
                return;
            }
            case 23: {
                ResultLauncherActivity activity = (ResultLauncherActivity)obj;
                // Builds an explicit intent for ResultActivity from the activity's own context and
                // starts it through that activity's resultLauncher field rather than
                // startActivity.
                Intent intent = new Intent(activity, ResultActivity.class);
                activity.resultLauncher.launch(intent);
                return;
            }
            case 24: {
                Dialog dialog = (WarningDialog)obj;
                // The tracked event carries no attributes, hence the empty pair array.
                Pair[] pairs = new Pair[0];
                AnalyticsTracker tracker = AnalyticsProvider.getInstance().moEngageRegistrationTracking;
                // An unset tracker throws UninitializedPropertyAccessException naming the
                // property; the throw that follows is never reached, and neither the event nor the
                // dismiss runs.
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moEngageRegistrationTracking");
                    throw null;
                }
                tracker.trackEvent("click next welcome registration", pairs);
                // Dismissal runs only after the event has been tracked.
                dialog.dismiss();
                return;
            }
            case 25: {
                Dialog dialog = (InfoDialog)obj;
                dialog.dismiss();
                return;
            }
            case 26: {
                MessageDialog dialog = (MessageDialog)obj;
                Function0<Unit> onCloseClick = dialog.onCloseClick;
                if (onCloseClick != null) {
                    onCloseClick.invoke();
                }
                // Unlike case 22, this dialog is always dismissed, after the close callback has
                // run if one exists.
                dialog.dismiss();
                return;
            }
            case 27: {
                DateFilterDialog dialog = (DateFilterDialog)obj;
                MonthYearPickerDialog picker = new MonthYearPickerDialog(null, null, false, 0, 15);
                // Each click creates a new picker, and the chosen month and year are routed back
                // to this dialog through a DateFilterCallback bound to it.
                picker.onMonthYearSelected = new DateFilterCallback(dialog, 2);
                ensureContentInsets fragmentManager = dialog.fragmentManager;
                // If there is no fragment manager the picker is not shown, but canShowPicker is
                // still cleared below.
                if (fragmentManager != null) {
                    picker.show(fragmentManager, "MonthYearPickerDialog");
                }
                dialog.canShowPicker = false;
                return;
            }
            case 28: {
                Activity activity = (BaseActivity)obj;
                // Routes the click through the activity's own back handling, as if the system back
                // button were pressed.
                activity.onBackPressed();
                return;
            }
            default: {
                // Reached for every actionIndex outside 0 to 28.
                ExitDialogFragment dialog = (ExitDialogFragment)obj;
                dialog.dismiss();
            }
        }
    }
}
