/*
 * One click listener class serves four views: the type fixed at construction selects which static
 * click handler receives the stored target and the clicked view.
 */
package o;

import android.view.View;

import com.obnetix.sdk.main.presentation.bottomsheet.FilterBottomSheetDirector;
import com.obnetix.sdk.main.presentation.widget.ObnetixDropdown;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;

public final class ClickDispatcher implements View.OnClickListener {
    private int type;
    private ClickTarget target = null;

    public ClickDispatcher(ClickTarget target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ClickTarget clickTarget = this.target;
        // Type 0 goes to the custom-range filter view handler.
        if (i == 0) {
            FilterBottomSheetDirector.initCustomRangeFilterCustomView$lambda_13$lambda_9(clickTarget, view);
            return;
        }
        if (i == 1) {
            ObnetixDropdown.setOnClickListener$lambda_2(clickTarget, view);
        } else if (i != 2) {
            ObnetixPinView.setPinViewClickListener$lambda_5(clickTarget, view);
        } else {
            ObnetixEditText.setInputEditTextClickListener$lambda_8(clickTarget, view);
        }
    }
}
