/*
 * Routes View clicks from many screens through one listener class. Each instance holds an integer
 * kind, a target and a payload, and onClick picks a branch by kind, casts target and payload to
 * the types that branch expects, and hands them on with the clicked view. Kinds 0 to 5 and the
 * default only forward to static handlers elsewhere, while kinds 6 and 7 run their logic here, on
 * a date filter dialog's form and on a month or year picker. Creators must pair each kind with
 * matching target and payload types, or the casts fail when the click arrives.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import com.google.android.material.snackbar.Snackbar;
import com.obnetix.sdk.main.feature.mutation.presentation.dto.MutationPeriodResUI;
import com.obnetix.sdk.main.presentation.builder.ObnetixBottomSheetBuilder;
import com.obnetix.sdk.main.presentation.extension.SnackbarExtensionKt;
import com.obnetix.sdk.main.presentation.widget.ObnetixAlertDialog;
import com.obnetix.sdk.main.presentation.widget.ObnetixBottomSheet;
import com.obnetix.sdk.main.presentation.widget.ObnetixDropdown;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;

import id.melsano.core.utils.ViewUtilsKt;

import o.AndroidConfig;
import o.ClickActionOwner;
import o.ClickCallback;
import o.DateFilterDialog;
import o.FilterFormBinding;
import kotlin.jvm.internal.Intrinsics;
import o.PickerBinding;
import o.PickerDialog;
import o.DateFilterViewModel;
import o.TweenSpec;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 7 falls to the default branch.
     */
    public final int kind;
    /**
     * Usually the object the handler acts on, such as a dialog or a view; its required type
     * depends on kind.
     */
    public final Object target;
    public final Object payload;

    /**
     * Nothing is checked here, so a mismatched kind and object pair only shows up as a
     * ClassCastException on the first click.
     */
    public DispatchingClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0:
                MutationPeriodVH.notifyDownloadClick((AndroidConfig) this.target, (MutationPeriodResUI) this.payload, view);
                return;
            case 1:
                SnackbarExtensionKt.onDefaultSnackBarActionClick((AndroidConfig) this.target, (Snackbar) this.payload, view);
                return;
            case 2:
                ObnetixAlertDialog.onLeftButtonClick((ClickCallback) this.target, (ObnetixAlertDialog) this.payload, view);
                return;
            case 3:
                ObnetixBottomSheet.onDynamicButtonClick((ObnetixBottomSheet) this.target, (ObnetixBottomSheetBuilder) this.payload, view);
                return;
            case 4:
                ObnetixDropdown.onEndDrawableClick((View) this.target, (ClickCallback) this.payload, view);
                return;
            case 5:
                ObnetixEditText.onEndIconClick((ObnetixEditText) this.target, (ClickCallback) this.payload, view);
                return;
            case 6: {
                // Validates the filter form and updates the apply and empty-field states.
                DateFilterDialog dialog = (DateFilterDialog) this.target;
                FilterFormBinding binding = (FilterFormBinding) this.payload;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                boolean skipValidation = dialog.skipValidation;
                boolean isMonthChecked = binding.rbMonth.isChecked();
                EditText edtMonth = binding.edtMonth;
                Intrinsics.checkNotNullExpressionValue(edtMonth, "edtMonth");
                String monthFilter = ViewUtilsKt.textToString(edtMonth);
                EditText edtFromDate = binding.edtFromDate;
                Intrinsics.checkNotNullExpressionValue(edtFromDate, "edtFromDate");
                String fromDate = ViewUtilsKt.textToString(edtFromDate);
                EditText edtToDate = binding.edtToDate;
                Intrinsics.checkNotNullExpressionValue(edtToDate, "edtToDate");
                String toDate = ViewUtilsKt.textToString(edtToDate);
                DateFilterViewModel viewModel = dialog.viewModel;
                Intrinsics.checkNotNullParameter(monthFilter, "monthFilter");
                Intrinsics.checkNotNullParameter(fromDate, "fromDate");
                Intrinsics.checkNotNullParameter(toDate, "toDate");
                LiveData isApplyEnabled = viewModel.isApplyEnabled;
                // When the dialog skips validation, apply is enabled outright and none of the
                // empty-field flags are touched, so they keep whatever they held before.
                if (skipValidation) {
                    isApplyEnabled.i(Boolean.TRUE);
                    return;
                }
                // In month mode only the month text counts; the from and to dates are read but
                // ignored, and their empty flags are left alone.
                if (isMonthChecked) {
                    isApplyEnabled.i(monthFilter.length() > 0);
                    viewModel.isMonthEmpty.i(monthFilter.length() == 0);
                    return;
                }
                // In range mode both dates must be non-empty: from "01/03" with to "" gives apply
                // false, isFromDateEmpty false and isToDateEmpty true.
                isApplyEnabled.i(fromDate.length() > 0 && toDate.length() > 0);
                viewModel.isFromDateEmpty.i(fromDate.length() == 0);
                viewModel.isToDateEmpty.i(toDate.length() == 0);
                return;
            }
            case 7: {
                // Passes the picked month or year back and closes the picker.
                PickerDialog dialog = (PickerDialog) this.target;
                PickerBinding binding = (PickerBinding) this.payload;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                String value;
                // areEqual tolerates a null pickerType; anything other than exactly "month", null
                // included, reads the year field instead.
                if (Intrinsics.areEqual((Object) dialog.pickerType, (Object) "month")) {
                    EditText edtMonth = binding.edtMonth;
                    Intrinsics.checkNotNullExpressionValue(edtMonth, "edtMonth");
                    value = ViewUtilsKt.textToString(edtMonth);
                } else {
                    EditText edtYear = binding.edtYear;
                    Intrinsics.checkNotNullExpressionValue(edtYear, "edtYear");
                    value = ViewUtilsKt.textToString(edtYear);
                }
                // The listener gets the picker type and the raw text, which may be empty, before
                // the dialog is dismissed.
                dialog.listener.onPicked(dialog.pickerType, value);
                dialog.dismiss();
                return;
            }
            default:
                // Reached for every kind other than 0 to 7; the clicked view is not passed on
                // here.
                ClickActionOwner.onActionClick((ClickActionOwner) this.target, (TweenSpec) this.payload);
                return;
        }
    }
}
