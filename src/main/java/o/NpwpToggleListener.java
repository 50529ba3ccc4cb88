/*
 * Reacts to a checkbox change in one of two screens, chosen by the mode given at construction. A
 * non-zero mode treats the binding and holder as the language-preference screen and sets its
 * button and title texts. Mode 0 treats them as the NPWP form. There, checking the box hides the
 * NPWP and KK upload sections, unticks the yes/no NPWP boxes and asks the owning step to refresh.
 * Unchecking does nothing in either mode.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import id.melsano.core.utils.ViewUtilsKt;

public final class NpwpToggleListener implements CompoundButton.OnCheckedChangeListener {
    private int mode;
    private ScreenBinding binding;
    private ToggleHolder holder;

    /**
     * The binding and holder must match the mode, because onCheckedChanged casts them to the
     * matching subtypes and a mismatch throws ClassCastException.
     */
    public NpwpToggleListener(ScreenBinding binding, ToggleHolder holder, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int mode = this.mode;
        ToggleHolder holder = this.holder;
        ScreenBinding binding = this.binding;

        // Every non-zero mode takes the language branch; only 0 reaches the NPWP form code below.
        if (mode != 0) {
            LanguageBinding with = (LanguageBinding) binding;
            LanguageHolder owner = (LanguageHolder) holder;
            // These checks throw if the binding or owner is null, before any view is touched.
            Intrinsics.checkNotNullParameter(with, "$this_with");
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // Only the checked state changes the texts; unchecking leaves them as they are.
            if (isChecked) {
                with.nextButton.setText("Selanjutnya");
                with.titleText.setText("Pilih Preferensi Bahasa");
            }
            return;
        }

        NpwpFormBinding with = (NpwpFormBinding) binding;
        CheckoutStep owner = (CheckoutStep) holder;
        Intrinsics.checkNotNullParameter(with, "$this_with");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Checking hides twelve views: the NPWP label, input, example, upload label and the show
        // and take layouts, the spouse checkbox, and the KK title, example, label and take and
        // show layouts.
        if (isChecked) {
            TextView labelNpwp = with.labelNpwp;
            Intrinsics.checkNotNullExpressionValue(labelNpwp, "labelNpwp");
            ViewUtilsKt.gone(labelNpwp);
            TextInputLayout fieldNpwpId = with.fieldNpwpId;
            Intrinsics.checkNotNullExpressionValue(fieldNpwpId, "fieldNpwpId");
            ViewUtilsKt.gone(fieldNpwpId);
            LinearLayout layoutExampleNpwp = with.layoutExampleNpwp;
            Intrinsics.checkNotNullExpressionValue(layoutExampleNpwp, "layoutExampleNpwp");
            ViewUtilsKt.gone(layoutExampleNpwp);
            TextView labelUploadNpwp = with.labelUploadNpwp;
            Intrinsics.checkNotNullExpressionValue(labelUploadNpwp, "labelUploadNpwp");
            ViewUtilsKt.gone(labelUploadNpwp);
            LinearLayout layoutShowNpwp = with.layoutShowNpwp;
            Intrinsics.checkNotNullExpressionValue(layoutShowNpwp, "layoutShowNpwp");
            ViewUtilsKt.gone(layoutShowNpwp);
            LinearLayout layoutTakeNpwp = with.layoutTakeNpwp;
            Intrinsics.checkNotNullExpressionValue(layoutTakeNpwp, "layoutTakeNpwp");
            ViewUtilsKt.gone(layoutTakeNpwp);
            CheckBox cbSpouse = with.cbSpouse;
            Intrinsics.checkNotNullExpressionValue(cbSpouse, "cbSpouse");
            ViewUtilsKt.gone(cbSpouse);
            TextView titleUploadKk = with.titleUploadKk;
            Intrinsics.checkNotNullExpressionValue(titleUploadKk, "titleUploadKk");
            ViewUtilsKt.gone(titleUploadKk);
            LinearLayout layoutExampleKk = with.layoutExampleKk;
            Intrinsics.checkNotNullExpressionValue(layoutExampleKk, "layoutExampleKk");
            ViewUtilsKt.gone(layoutExampleKk);
            TextView labelKk = with.labelKk;
            Intrinsics.checkNotNullExpressionValue(labelKk, "labelKk");
            ViewUtilsKt.gone(labelKk);
            LinearLayout layoutTakeKk = with.layoutTakeKk;
            Intrinsics.checkNotNullExpressionValue(layoutTakeKk, "layoutTakeKk");
            ViewUtilsKt.gone(layoutTakeKk);
            LinearLayout layoutShowKk = with.layoutShowKk;
            Intrinsics.checkNotNullExpressionValue(layoutShowKk, "layoutShowKk");
            ViewUtilsKt.gone(layoutShowKk);
            // Both NPWP answer boxes are cleared after the sections are hidden, so neither answer
            // stays selected for the hidden fields.
            with.cbYesNpwp.setChecked(false);
            with.cbNoNpwp.setChecked(false);
            // Runs last so that the owner refreshes against the hidden views and cleared boxes.
            owner.refreshFormState();
        }
    }
}
