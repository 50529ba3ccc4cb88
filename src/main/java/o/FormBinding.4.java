package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds references to the inflated views. The constructor runs no null checks, and getRoot returns
 * the private rootLayout, not titleLayout.
 */
public final class FormBinding implements ViewBinding {
    private ContentLayout rootLayout;
    public final ContainerView container;
    public final Button submitButton;
    public final CheckBox checkBox;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView messageView;
    public final FieldView rate;
    public final FieldView term;
    public final FieldView fee;
    public final FieldView total;
    public final FieldView payoff;
    public final FieldView repayment;
    public final FieldView target;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextInputLayout fourthInputLayout;
    public final ContentLayout titleLayout;
    public final TextView hintView;
    public final TextView captionView;
    public final TextView statusView;
    public final TextView footerView;

    /**
     * Arguments are stored purely by position. Seven FieldView, four TextInputLayout and many
     * TextView parameters share types, so swapping two of them still compiles but binds the wrong
     * view to a field. Keep this parameter order in step with every caller.
     */
    public FormBinding(ContentLayout rootLayout, ContainerView container, Button submitButton, CheckBox checkBox,
            TextView titleView, TextView subtitleView, TextView messageView, FieldView rate, FieldView term,
            FieldView fee, FieldView total, FieldView payoff, FieldView repayment, FieldView target,
            TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
            TextInputLayout fourthInputLayout, ContentLayout titleLayout, TextView hintView, TextView captionView,
            TextView statusView, TextView footerView) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.messageView = messageView;
        this.rate = rate;
        this.term = term;
        this.fee = fee;
        this.total = total;
        this.payoff = payoff;
        this.repayment = repayment;
        this.target = target;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.titleLayout = titleLayout;
        this.hintView = hintView;
        this.captionView = captionView;
        this.statusView = statusView;
        this.footerView = footerView;
    }

    @Override // o.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
