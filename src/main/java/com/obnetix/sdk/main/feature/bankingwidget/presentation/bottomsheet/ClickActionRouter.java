/*
 * Routes a View click to one of many screen, dialog and bottom-sheet handlers, so one listener
 * class serves them all. Each instance pairs a target object with an integer actionId fixed at
 * construction. onClick switches on that id, casts target to the type the branch expects, and then
 * either calls that type's static click handler (ids 0 to 19) or does the work inline (ids 20 to
 * 28 and the default). The caller must pair each id with a target of the matching type, or the
 * cast throws ClassCastException when the view is clicked. Any unmatched id, negatives included,
 * falls into the month-year picker branch.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationCreditOngoingDirectDebitBS;
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationDirectDebitBS;
import com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet.ConfirmationRegisContinueDirectDebitBS;
import com.obnetix.sdk.main.feature.login.presentation.activity.LoginActivity;
import com.obnetix.sdk.main.feature.login.presentation.dialog.ForgetPasswordDialogFragment;
import com.obnetix.sdk.main.feature.mutation.presentation.component.BankingMutationFilterComponent;
import com.obnetix.sdk.main.feature.otp.presentation.activity.OtpActivity;
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.PinChangeActivity;
import com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment.ForgotPasswordDialog;
import com.obnetix.sdk.main.feature.pinscreen.presentation.fragment.OnBoardingBankingPinFragment;
import com.obnetix.sdk.main.feature.pinscreen.presentation.fragment.VerifyCurrentPinChangeFragment;
import com.obnetix.sdk.main.feature.register.presentation.activity.OnboardingActivity;
import com.obnetix.sdk.main.feature.register.presentation.activity.RegisterActivity;
import com.obnetix.sdk.main.feature.register.presentation.bottomsheet.ExitSurveyRegisterBS;
import com.obnetix.sdk.main.feature.register.presentation.dialogfragment.RegisteredUserDialog;
import com.obnetix.sdk.main.feature.registeremail.presentation.activity.RegisterEmailActivity;
import com.obnetix.sdk.main.feature.registeremail.presentation.fragment.VerifyEmailFragment;
import com.obnetix.sdk.main.presentation.widget.ObnetixBottomSheet;
import com.obnetix.sdk.main.presentation.widget.ObnetixWalletChooser;

import o.AnimationDefaults;
import o.BottomSheetDialog2;
import common.ConfigRepository;
import o.ConfirmDialog;
import common.DismissibleActivity;
import common.InfoDialog;
import o.LoanParameterDialog;
import common.MarketplaceCompareActivity;
import o.MessageDialog;
import common.MonthYearFilterScreen;
import common.MonthYearPickerDialog;
import common.PickerActionRouter;
import common.SbnScreen;
import common.SelectionScreen;
import common.SelectionViewModel;
import common.SimulationViewModel;
import o.UncheckSelectedLoanTracker;

import id.melsano.core.utils.CommonUtilsKt;
import id.melsano.model.response.CalculateSimulationResponse;

import java.util.AbstractList;
import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;

import o.ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1;
import o.ensureContentInsets;
import o.genericClickableWithoutGesture_bdNGguI$clickSemantics;
import kotlin.Unit;
import o.platformScrollConfig;

/**
 * Shared click listener that forwards a click to the handler selected by {@code actionId}.
 */
public final class ClickActionRouter implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; ids 0 to 28 have their own cases and every other value
     * reaches the default branch.
     */
    public final int actionId;
    /**
     * Receiver for the chosen branch, held untyped so one class can serve many screens; each
     * branch casts it, so its runtime type must match the branch that actionId selects.
     */
    public final Object target;

    /**
     * Neither argument is checked here; a mismatched target and id only fails later, inside
     * onClick.
     */
    public ClickActionRouter(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Only branches 0 to 19 forward the clicked view; the inline branches ignore it.
     */
    @Override
    public final void onClick(View it) {
        int i = this.actionId;
        // Stays null unless a dialog callback runs in branch 20 or 21; there, whether it is null
        // decides if the dialog is dismissed.
        Unit result = null;
        // Every branch returns right after its work, so no case falls through into the next one.
        switch (i) {
            // Ids 0 to 19 only pass the target and view to a static handler on the target's type,
            // which decides what the click does.
            case 0:
                LoanBS.handleLoanClick((LoanBS) this.target, it);
                return;
            case 1:
                ConfirmationCreditOngoingDirectDebitBS.onCloseClicked((ConfirmationCreditOngoingDirectDebitBS) this.target, it);
                return;
            case 2:
                ConfirmationDirectDebitBS.onRefreshClick((ConfirmationDirectDebitBS) this.target, it);
                return;
            case 3:
                ConfirmationRegisContinueDirectDebitBS.onContinueRegisClick((ConfirmationRegisContinueDirectDebitBS) this.target, it);
                return;
            case 4:
                LoginActivity.handleBackClick((LoginActivity) this.target, it);
                return;
            case 5:
                ForgetPasswordDialogFragment.handleClick((ForgetPasswordDialogFragment) this.target, it);
                return;
            case 6:
                BankingMutationFilterComponent.onResetDateClicked((BankingMutationFilterComponent) this.target, it);
                return;
            case 7:
                OtpActivity.handleClick((OtpActivity) this.target, it);
                return;
            case 8:
                PinChangeActivity.handleClick((PinChangeActivity) this.target, it);
                return;
            case 9:
                ForgotPasswordDialog.onBackClick((ForgotPasswordDialog) this.target, it);
                return;
            case 10:
                OnBoardingBankingPinFragment.onNextButtonClick((OnBoardingBankingPinFragment) this.target, it);
                return;
            case 11:
                VerifyCurrentPinChangeFragment.handleForgotPinClick((VerifyCurrentPinChangeFragment) this.target, it);
                return;
            case 12:
                OnboardingActivity.onRegisterButtonClick((OnboardingActivity) this.target, it);
                return;
            case 13:
                RegisterActivity.handleClick((RegisterActivity) this.target, it);
                return;
            case 14:
                ExitSurveyRegisterBS.openSurvey((ExitSurveyRegisterBS) this.target, it);
                return;
            case 15:
                RegisteredUserDialog.onAnotherAccountClick((RegisteredUserDialog) this.target, it);
                return;
            case 16:
                RegisterEmailActivity.handleClick((RegisterEmailActivity) this.target, it);
                return;
            case 17:
                VerifyEmailFragment.onRefreshClick((VerifyEmailFragment) this.target, it);
                return;
            case 18:
                ObnetixBottomSheet.setBackButton$lambda_5$lambda_4$lambda_3((ObnetixBottomSheet) this.target, it);
                return;
            // This branch casts target to platformScrollConfig rather than to
            // ObnetixWalletChooser, so the listener must be built with that object as its target.
            case 19:
                ObnetixWalletChooser.setOnClickListener$lambda_20((platformScrollConfig) this.target, it);
                return;
            case 20:
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                int confirmDialogMarker = ConfirmDialog.MARKER;
                genericClickableWithoutGesture_bdNGguI$clickSemantics.write(confirmDialog, "this$0");
                // With no onConfirmClick set, result stays null and the dialog is dismissed. With
                // one set, the action runs first and result takes invoke_d_4ec7I.write, so the
                // dialog is then dismissed only if that value is null.
                platformScrollConfig<Unit> confirmAction = confirmDialog.onConfirmClick;
                if (confirmAction != null) {
                    confirmAction.invoke();
                    Unit confirmUnit = invoke_d_4ec7I.write;
                    result = confirmUnit;
                }
                if (result == null) {
                    confirmDialog.dismiss();
                    return;
                }
                return;
            case 21:
                BottomSheetDialog2 bottomSheetDialog2 = (BottomSheetDialog2) this.target;
                int bottomSheetDialogMarker = BottomSheetDialog2.MARKER;
                genericClickableWithoutGesture_bdNGguI$clickSemantics.write(bottomSheetDialog2, "this$0");
                // Mirrors the confirm dialog branch: onActionClick runs when present, and the
                // sheet is dismissed when it is absent or when invoke_d_4ec7I.write is null.
                platformScrollConfig<Unit> sheetAction = bottomSheetDialog2.onActionClick;
                if (sheetAction != null) {
                    sheetAction.invoke();
                    Unit sheetUnit = invoke_d_4ec7I.write;
                    result = sheetUnit;
                }
                if (result == null) {
                    bottomSheetDialog2.dismiss();
                    return;
                }
                return;
            case 22:
                MessageDialog messageDialog = (MessageDialog) this.target;
                int messageDialogMarker = MessageDialog.MARKER;
                genericClickableWithoutGesture_bdNGguI$clickSemantics.write(messageDialog, "this$0");
                // The message dialog closes with no callback, unlike branches 20 and 21.
                messageDialog.dismiss();
                return;
            case 23:
                DismissibleActivity dismissibleActivity = (DismissibleActivity) this.target;
                int dismissibleActivityMarker = DismissibleActivity.MARKER;
                genericClickableWithoutGesture_bdNGguI$clickSemantics.write(dismissibleActivity, "this$0");
                // Ends the hosting activity itself rather than dismissing a dialog.
                dismissibleActivity.finish();
                return;
            case 24:
                SelectionScreen selectionScreen = (SelectionScreen) this.target;
                int selectionScreenMarker = SelectionScreen.MARKER;
                genericClickableWithoutGesture_bdNGguI$clickSemantics.write(selectionScreen, "this$0");
                // Passes the value from
                // ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1.read(selectionScreen),
                // two nulls, a new UncheckSelectedLoanTracker and 3 to BuildersKt.asInterface.
                // After that call the selection is reset to 0.
                BuildersKt.asInterface(ClickableKt$combinedClickable_XVZzFYc$$inlined$debugInspectorInfo$1.read(selectionScreen), null, null, new UncheckSelectedLoanTracker(null), 3);
                ((SelectionViewModel) selectionScreen.viewModelLazy.getValue()).setSelection(0);
                return;
            case 25:
                AnimationDefaults animationDefaults = (AnimationDefaults) this.target;
                int animationDefaultsMarker = AnimationDefaults.MARKER;
                genericClickableWithoutGesture_bdNGguI$clickSemantics.write(animationDefaults, "this$0");
                ((SimulationViewModel) animationDefaults.viewModelLazy.getValue()).setSelectedPosition(1);
                LiveData data = ((SimulationViewModel) animationDefaults.viewModelLazy.getValue()).simulations;
                AbstractList list = (ArrayList) data.d();
                if (list != null) {
                    CalculateSimulationResponse calculateSimulationResponse = (CalculateSimulationResponse) list.remove(1);
                }
                data.i(list);
                return;
            case 26:
                MarketplaceCompareActivity compareActivity = (MarketplaceCompareActivity) this.target;
                int compareActivityMarker = MarketplaceCompareActivity.MARKER;
                genericClickableWithoutGesture_bdNGguI$clickSemantics.write(compareActivity, "this$0");
                // Each getString result is passed with a label string to clickSemantics.read. The
                // three strings are then given to an InfoDialog, which is shown over the activity.
                String string = compareActivity.getString(2132019091);
                genericClickableWithoutGesture_bdNGguI$clickSemantics.read(string, "getString(R.string.marketplace_compare_tax)");
                String string2 = compareActivity.getString(2132019092);
                genericClickableWithoutGesture_bdNGguI$clickSemantics.read(string2, "getString(R.string.marketplace_compare_taxinfo)");
                String string3 = compareActivity.getString(2132019095);
                genericClickableWithoutGesture_bdNGguI$clickSemantics.read(string3, "getString(R.string.marketplace_compare_understood)");
                new InfoDialog(compareActivity, string, string2, string3).show();
                return;
            case 27:
                LoanParameterDialog loanParameterDialog = (LoanParameterDialog) this.target;
                int loanParameterDialogMarker = LoanParameterDialog.MARKER;
                genericClickableWithoutGesture_bdNGguI$clickSemantics.write(loanParameterDialog, "this$0");
                loanParameterDialog.dismiss();
                return;
            case 28:
                SbnScreen sbnScreen = (SbnScreen) this.target;
                int sbnScreenMarker = SbnScreen.MARKER;
                genericClickableWithoutGesture_bdNGguI$clickSemantics.write(sbnScreen, "this$0");
                // The URL is read from the ConfigRepository preferences; when the key is missing,
                // the empty default is passed to openUrl.
                CommonUtilsKt.openUrl(sbnScreen, ((ConfigRepository) sbnScreen.configLazy.getValue()).preferences.getString("tokopedia_sbn_url", ""));
                return;
            default:
                MonthYearFilterScreen filterScreen = (MonthYearFilterScreen) this.target;
                int filterScreenMarker = MonthYearFilterScreen.MARKER;
                genericClickableWithoutGesture_bdNGguI$clickSemantics.write(filterScreen, "this$0");
                // Builds a new picker on every click; its selection is routed back to filterScreen
                // through a PickerActionRouter with id 1.
                MonthYearPickerDialog pickerDialog = new MonthYearPickerDialog(null, null, true, 4, 3);
                pickerDialog.onSelectListener = new PickerActionRouter(filterScreen, 1);
                ensureContentInsets fragmentManager = filterScreen.fragmentManager;
                // With no fragmentManager, the picker is built but never shown, so the click has
                // no visible effect.
                if (fragmentManager != null) {
                    pickerDialog.show(fragmentManager, "MonthYearPickerDialog");
                    return;
                }
                return;
        }
    }
}
