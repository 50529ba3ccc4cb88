/*
 * A single checked-change listener serves three screens, and mode selects which binding and screen
 * casts apply. Mode 0 toggles the upload section, mode 1 sets the language texts, and any other
 * value resets the period filter. The binding and screen passed to the constructor must match the
 * mode, or the casts throw ClassCastException.
 */
package o;

import android.view.View;
import android.widget.CompoundButton;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private int mode;
    private ViewBinding binding;
    private BaseScreen screen;

    public SwitchCheckedListener(ViewBinding viewBinding, BaseScreen screen, int i) {
        this.mode = i;
        this.binding = viewBinding;
        this.screen = screen;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                KkUploadBinding kkUploadBinding = (KkUploadBinding) this.binding;
                KkUploadScreen kkUploadScreen = (KkUploadScreen) this.screen;
                int marker = KkUploadScreen.initMarker;
                View view = kkUploadBinding.titleUploadKk;
                // Visibility 0 is VISIBLE and 8 is GONE, so these views show only while the switch
                // is checked.
                view.setVisibility(z ? 0 : 8);
                View view2 = kkUploadBinding.layoutExampleKk;
                view2.setVisibility(z ? 0 : 8);
                View view3 = kkUploadBinding.labelKk;
                view3.setVisibility(z ? 0 : 8);
                // while checked, the take layout shows for an empty value and the show layout otherwise
                View view4 = kkUploadBinding.layoutTakeKk;
                // uploadPath must be non-null here, since length() is called on it.
                view4.setVisibility(z && kkUploadScreen.uploadPath.length() == 0 ? 0 : 8);
                View view5 = kkUploadBinding.layoutShowKk;
                view5.setVisibility(z && kkUploadScreen.uploadPath.length() > 0 ? 0 : 8);
                kkUploadScreen.refreshState();
                return;
            case 1:
                LanguageBinding languageBinding = (LanguageBinding) this.binding;
                LanguageScreen languageScreen = (LanguageScreen) this.screen;
                int marker2 = LanguageScreen.initMarker;
                // Unchecking leaves both texts as they are.
                if (z) {
                    languageBinding.nextButton.setText("Next");
                    languageBinding.titleText.setText("Choose Language Preference");
                    return;
                }
                return;
            default:
                PeriodFilterBinding periodFilterBinding = (PeriodFilterBinding) this.binding;
                PeriodFilterScreen periodFilterScreen = (PeriodFilterScreen) this.screen;
                int marker3 = PeriodFilterScreen.initMarker;
                // The input is enabled while checked, and the alternate box is set to the opposite
                // state.
                periodFilterBinding.inputLayout.setEnabled(z);
                if (z) {
                    periodFilterBinding.alternateCheckBox.setChecked(false);
                } else {
                    periodFilterBinding.alternateCheckBox.setChecked(true);
                }
                // The text is cleared in both states, and selectedPeriod becomes month either way.
                periodFilterBinding.inputText.setText("");
                if (z) {
                    periodFilterScreen.selectedPeriod = "month";
                } else {
                    periodFilterScreen.selectedPeriod = "month";
                }
                // filterDialog is set false after each toggle in this mode.
                periodFilterScreen.filterDialog = false;
                return;
        }
    }
}
