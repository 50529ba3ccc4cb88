/*
 * Shows the DGT or NPWP input layout for whichever radio option was checked and hides the other
 * one. It then stores a matching type code in the screen's selectedIndex and calls
 * refreshSelection, so the code is already set when the refresh runs. The binding and screen are
 * supplied at construction and read again on every change.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.RadioGroup;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private SelectionScreen screen;
    private SelectionBinding binding;

    public CheckedChangeListener(SelectionBinding binding, SelectionScreen screen) {
        this.binding = binding;
        this.screen = screen;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int flags = SelectionScreen.FLAGS;
        int type;
        SelectionBinding binding = this.binding;
        SelectionScreen screen = this.screen;
        // These checks throw at once if either the binding or the screen is null.
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(screen, "this$0");
        View view = binding.layoutDgt1;
        Intrinsics.checkNotNullExpressionValue(view, "layoutDgt1");
        View view2 = binding.optionDgt;
        // 0 is View.VISIBLE and 8 is View.GONE, so a layout takes up no space unless its own
        // option is checked. For example, checking optionNpwp hides layoutDgt1 and shows
        // layoutNpwp.
        view.setVisibility(view2.getId() == checkedId ? 0 : 8);
        View view3 = binding.layoutNpwp;
        Intrinsics.checkNotNullExpressionValue(view3, "layoutNpwp");
        View view4 = binding.optionNpwp;
        view3.setVisibility(view4.getId() == checkedId ? 0 : 8);
        // 2 for the DGT option, 1 for the NPWP option, 0 otherwise
        if (checkedId == view2.getId()) {
            type = 2;
        } else if (checkedId == view4.getId()) {
            type = 1;
        } else {
            type = 0;
        }
        screen.selectedIndex = type;
        screen.refreshSelection();
    }
}
