/*
 * Watches layout passes to tell whether the soft keyboard covers the window, and acts only when
 * that state flips. Each pass fills visibleFrame from the window's visible display frame and
 * compares its height with the root view height. When the keyboard flips to hidden and the amount
 * field of the referenced FundingAmountFragment is not empty, the text is parsed and checked
 * against the view model's limits. If it passes, the amount is sent to updateFunding.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import id.melsano.core.utils.ViewUtilsKt;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private boolean keyboardVisible = false;
    private FragmentReference fragmentReference;
    private View view;
    private Rect visibleFrame;

    public KeyboardVisibilityListener(View view, FragmentReference fragmentReference) {
        this.view = view;
        this.fragmentReference = fragmentReference;
        this.visibleFrame = new Rect();
    }

    @Override
    public final void onGlobalLayout() {
        this.view.getWindowVisibleDisplayFrame(this.visibleFrame);
        // Example for the check below: a root height of 2000 and a visible frame of 1400 leave 600
        // pixels hidden, more than 300, so the keyboard counts as shown.
        int height = this.view.getRootView().getHeight();
        // The keyboard counts as shown when it hides more than 15% of the root view.
        boolean visible = height - this.visibleFrame.height() > height * 0.15d;
        if (visible == this.keyboardVisible) {
            return;
        }
        // The state is stored before any amount check, so a rejected or unparsable amount is not
        // checked again until the keyboard opens and closes.
        this.keyboardVisible = visible;
        // The referenced fragment must be a FundingAmountFragment, or this cast throws
        // ClassCastException.
        FundingAmountFragment fragment = (FundingAmountFragment) this.fragmentReference.fragment;
        EditText editText = ((FundingAmountBinding) fragment.viewBinding.getValue()).etFundingAmount;
        String text = ViewUtilsKt.textToString(editText);
        // The entered amount is checked once the keyboard is hidden.
        if (visible || text.length() == 0) {
            return;
        }
        // R.string.currency_separator
        String string = fragment.getString(2132017972);
        double parseDouble;
        try {
            parseDouble = Double.parseDouble(_isSystemInDarkTheme.RemoteActionCompatParcelizer(text, string, ""));
        } catch (NumberFormatException e) {
            // Unparsable text ends the pass without an update.
            return;
        }
        FundingViewModel viewModel = (FundingViewModel) fragment.viewModel.getValue();
        double maxFunding = ((FundingViewModel) fragment.viewModel.getValue()).maxFunding;
        double minFunding = ((FundingViewModel) fragment.viewModel.getValue()).minFunding;
        double availableAmount = ((FundingViewModel) fragment.viewModel.getValue()).availableAmount;
        // Example: with fundingMultiple 50000, an amount of 150000 passes and 120000 fails.
        boolean isMultiple = parseDouble % viewModel.fundingMultiple == 0.0d;
        boolean inRange = minFunding <= parseDouble && parseDouble <= maxFunding;
        // availableAmount must be strictly greater than the amount, so an amount equal to it is
        // not sent. The amount is then cast to int, which drops any fraction.
        if (isMultiple && inRange && availableAmount > parseDouble) {
            ((FundingViewModel) fragment.viewModel.getValue()).updateFunding(fragment.getDealId(), (int) parseDouble,
                    fragment.getLenderId(), false);
        }
    }
}
