/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target
 * object and an integer case id. On a click, the case id picks a branch, which casts the target to
 * the type that branch expects and usually passes it, with the clicked view, to a static handler
 * on that type. A few branches do the work inline: they launch or start an activity, run a
 * dialog's action and dismiss it, or send an event to a selected-loan view model. Any id not
 * listed falls through to the selected-loan branch.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet.LoanBS;
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationDirectDebitBS;
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationFailedDataDirectDebit;
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationRegisRejectedDirectDebitBS;
import com.obnetix.sdk.main.feature.login.presentation.activity.CheckEmailActivity;
import com.obnetix.sdk.main.feature.login.presentation.activity.LoginActivity;
import com.obnetix.sdk.main.feature.login.presentation.activity.UserConsentActivity;
import com.obnetix.sdk.main.feature.mutation.presentation.BankingMutationDetailFragment;
import com.obnetix.sdk.main.feature.mutation.presentation.bottomsheet.MutationPeriodBS;
import com.obnetix.sdk.main.feature.otp.presentation.activity.ChangePhoneActivity;
import com.obnetix.sdk.main.feature.otp.presentation.activity.OtpActivity;
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.PinBankingActivity;
import com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment.ForgotPasswordDialog;
import com.obnetix.sdk.main.feature.pinscreen.presentation.fragment.PasswordBankingFragment;
import com.obnetix.sdk.main.feature.pinscreen.presentation.fragment.SuccessPinBankingFragment;
import com.obnetix.sdk.main.feature.register.presentation.activity.OnboardingActivity;
import com.obnetix.sdk.main.feature.register.presentation.activity.RegisterActivity;
import com.obnetix.sdk.main.feature.register.presentation.bottomsheet.ExitSurveyRegisterBS;
import com.obnetix.sdk.main.feature.register.presentation.dialogfragment.TnkDisbursementAlreadyExistDialog;
import com.obnetix.sdk.main.feature.registeremail.presentation.activity.RegisterEmailActivity;
import com.obnetix.sdk.main.feature.registeremail.presentation.fragment.VerifyEmailFragment;
import com.obnetix.sdk.main.presentation.builder.ObnetixBottomSheetBuilder;
import com.obnetix.sdk.main.presentation.widget.ImageDialog;
import com.obnetix.sdk.main.presentation.widget.ObnetixBottomSheet;
import com.obnetix.sdk.main.presentation.widget.ObnetixWalletChooser;

import kotlinx.coroutines.BuildersKt;

import core.ActionDialog;
import core.ContextHolder;
import o.DateFilterDialog;
import core.ImageLoader;
import core.LaunchedActivity;
import core.LauncherActivity;
import core.OpenedActivity;
import core.ParamChecks;
import core.SelectedLoanHost;
import core.SelectedLoanViewModel;
import o.UncheckSelectedLoanTracker;

/* Shared click listener; the case id picks which screen's handler receives the click. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; ids 0 to 28 have their own branches, and every other value,
     * including negatives, runs the default branch.
     */
    public final int caseId;
    /**
     * Each branch casts this without checking, so a target whose type does not match the case id
     * fails with a ClassCastException when clicked, not when the listener is built.
     */
    public final Object target;

    /**
     * The target comes first and the case id second; for example, new
     * ClickDispatcher(loginActivity, 6) sends clicks to LoginActivity.handleRegisterClick.
     */
    public ClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            // Cases 0 to 24 only cast and delegate, so the screen-specific behaviour lives in each
            // target class.
            case 0:
                RootDetectedActivity.handleClick((RootDetectedActivity) target, view);
                return;
            case 1:
                LoanBS.handleCloseClick((LoanBS) target, view);
                return;
            case 2:
                ConfirmationDirectDebitBS.onCloseClick((ConfirmationDirectDebitBS) target, view);
                return;
            case 3:
                ConfirmationFailedDataDirectDebit.onCloseClick((ConfirmationFailedDataDirectDebit) target, view);
                return;
            case 4:
                ConfirmationRegisRejectedDirectDebitBS.onCloseClicked((ConfirmationRegisRejectedDirectDebitBS) target, view);
                return;
            case 5:
                CheckEmailActivity.handleClick((CheckEmailActivity) target, view);
                return;
            case 6:
                LoginActivity.handleRegisterClick((LoginActivity) target, view);
                return;
            case 7:
                UserConsentActivity.onBackClick((UserConsentActivity) target, view);
                return;
            case 8:
                BankingMutationDetailFragment.onToolbarNavigationClick((BankingMutationDetailFragment) target, view);
                return;
            case 9:
                MutationPeriodBS.onCloseClicked((MutationPeriodBS) target, view);
                return;
            case 10:
                ChangePhoneActivity.handleClick((ChangePhoneActivity) target, view);
                return;
            case 11:
                OtpActivity.handleClick((OtpActivity) target, view);
                return;
            case 12:
                PinBankingActivity.onBackClicked((PinBankingActivity) target, view);
                return;
            case 13:
                ForgotPasswordDialog.onOpenObnetixAppClick((ForgotPasswordDialog) target, view);
                return;
            case 14:
                PasswordBankingFragment.onNextClick((PasswordBankingFragment) target, view);
                return;
            case 15:
                SuccessPinBankingFragment.onSuccessButtonClick((SuccessPinBankingFragment) target, view);
                return;
            case 16:
                OnboardingActivity.onLoginButtonClick((OnboardingActivity) target, view);
                return;
            case 17:
                RegisterActivity.handleClick((RegisterActivity) target, view);
                return;
            case 18:
                ExitSurveyRegisterBS.onRegisterClick((ExitSurveyRegisterBS) target, view);
                return;
            case 19:
                TnkDisbursementAlreadyExistDialog.onGoToLoginClicked((TnkDisbursementAlreadyExistDialog) target, view);
                return;
            case 20:
                RegisterEmailActivity.handleClick((RegisterEmailActivity) target, view);
                return;
            case 21:
                VerifyEmailFragment.onResendClick((VerifyEmailFragment) target, view);
                return;
            case 22:
                ImageDialog.setupUIListener$lambda_1((ImageDialog) target, view);
                return;
            case 23:
                // The target here is the builder, not the sheet, even though the handler is
                // declared on ObnetixBottomSheet.
                ObnetixBottomSheet.setSecondaryButton$lambda_21$lambda_20((ObnetixBottomSheetBuilder) target, view);
                return;
            case 24:
                ObnetixWalletChooser.setupOnClickListener$lambda_0((ObnetixWalletChooser) target, view);
                return;
            case 25:
                // Unlike the delegating cases, cases 25 to 27 and the default branch do their work
                // inline, using fields of the cast target.
                LauncherActivity launcherActivity = (LauncherActivity) target;
                int launcherInitFlag = LauncherActivity.INIT_FLAG;
                ParamChecks.checkParameter(launcherActivity, "this$0");
                // The Intent uses the activity itself as its Context and is started through the
                // activity's activityResultLauncher field instead of startActivity.
                launcherActivity.activityResultLauncher.launch(new Intent(launcherActivity, LaunchedActivity.class));
                return;
            case 26:
                ContextHolder contextHolder = (ContextHolder) target;
                int holderInitFlag = ContextHolder.INIT_FLAG;
                ParamChecks.checkParameter(contextHolder, "this$0");
                Context context = contextHolder.context;
                // Both the Intent and the start call use the holder's stored context, not the
                // clicked view's context.
                context.startActivity(new Intent(context, OpenedActivity.class));
                return;
            case 27:
                ActionDialog actionDialog = (ActionDialog) target;
                ParamChecks.checkParameter(actionDialog, "this$0");
                // The action runs before dismiss, so it runs while the dialog is still shown, and
                // if it throws, dismiss is never reached.
                actionDialog.onAction.invoke();
                actionDialog.dismiss();
                return;
            case 28:
                // Only the target is passed here; the clicked view is dropped.
                DateFilterDialog.handleClick((DateFilterDialog) target);
                return;
            default:
                // Reached for case 29 and any other id not listed above, so the target must be a
                // SelectedLoanHost for every such id.
                SelectedLoanHost selectedLoanHost = (SelectedLoanHost) target;
                int hostInitFlag = SelectedLoanHost.INIT_FLAG;
                ParamChecks.checkParameter(selectedLoanHost, "this$0");
                BuildersKt.asInterface(ImageLoader.read(selectedLoanHost), null, null, new UncheckSelectedLoanTracker(null), 3);
                ((SelectedLoanViewModel) selectedLoanHost.viewModelLazy.getValue()).sendEvent(1);
                return;
        }
    }
}
