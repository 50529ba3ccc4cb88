package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one layout. Every field is set once in the constructor and never reassigned.
 */
public final class LayoutBinding implements MutatorMutex$mutate$2 {
    private LinearLayout repaymentAdapter;
    public final VerticalOption verticalOption;
    public final Button confirmButton;
    public final ActionItem primaryAction;
    public final ActionItem secondaryAction;
    public final ActionItem tertiaryAction;

    public final ChangeListener leftListener;
    public final ChangeListener rightListener;
    public final TextView titleText;

    public final TextView subtitleText;
    public final TextView footerText;

    public LayoutBinding(LinearLayout linearLayout, VerticalOption verticalOption, Button button,
            ActionItem primaryAction,
            ActionItem secondaryAction,
            ActionItem tertiaryAction,
            ChangeListener leftListener, ChangeListener rightListener, TextView titleText, TextView subtitleText,
            TextView footerText) {
        // The outer LinearLayout is kept under this name, and getRoot returns it.
        this.repaymentAdapter = linearLayout;
        this.verticalOption = verticalOption;
        this.confirmButton = button;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return this.repaymentAdapter;
    }
}
