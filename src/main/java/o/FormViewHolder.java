/*
 * Bundles the views of a large form screen, meaning header-style target views, text views, two
 * text input layouts, a button, a check box and an app bar binding, so that callers can read and
 * change them through fields. Every value comes from the public constructor, which stores its
 * arguments with no lookups or checks, so building a correct instance depends entirely on the
 * caller's argument order. Apart from getRoot, which returns the private top-level layout, the
 * class has no behaviour.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class FormViewHolder implements ViewBinding {
    public final CheckBox checkBox;
    public final RoundedTopHeaderView configTarget;
    public final TextView captionText;
    public final TextView descriptionText;
    public final RoundedTopHeaderView contentTarget;
    public final RoundedTopHeaderView menuTarget;
    public final RoundedTopHeaderView extrasTarget;
    public final RoundedTopHeaderView resultTarget;
    public final AppBarBinding appBar;
    public final RoundedTopHeaderView secondTarget;
    public final RoundedTopHeaderView fourthTarget;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView extraText;
    /**
     * Private and not final, so code outside the class can reach it only through getRoot, typed as
     * View.
     */
    private ConstraintLayout root;
    public final Button actionButton;
    public final RoundedTopHeaderView multiWindowTarget;
    public final RoundedTopHeaderView pipTarget;
    public final RoundedTopHeaderView contextTarget;
    public final RoundedTopHeaderView trimTarget;
    public final RoundedTopHeaderView storeTarget;
    public final RoundedTopHeaderView newIntentTarget;
    /**
     * Both fields are Material TextInputLayout wrappers, so the text being edited sits in their
     * child edit field, not in the layout object.
     */
    public final TextInputLayout writeLayout;
    public final TextInputLayout readLayout;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView errorText;
    public final TextView summaryText;
    public final TextView footerText;
    public final ConstraintLayout innerRoot;
    public final TextView hintText;
    public final TextView helperText;
    public final TextView infoText;
    public final TextView actionText;
    public final RoundedTopHeaderView fifthTarget;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The 35 parameters follow their own order, not the field declaration order. For example, the
     * ninth argument is contentTarget and the tenth is secondTarget. Many neighbours share a type,
     * such as titleText and subtitleText or the header-style targets, so a swap compiles and goes
     * unnoticed until the wrong view changes on screen.
     */
    public FormViewHolder(ConstraintLayout root, AppBarBinding appBar, Button button, CheckBox checkBox, TextView titleText, TextView subtitleText, TextView captionText, TextView descriptionText, RoundedTopHeaderView contentTarget, RoundedTopHeaderView secondTarget, RoundedTopHeaderView menuTarget, RoundedTopHeaderView fourthTarget, RoundedTopHeaderView fifthTarget, RoundedTopHeaderView configTarget, RoundedTopHeaderView newIntentTarget, RoundedTopHeaderView multiWindowTarget, RoundedTopHeaderView pipTarget, RoundedTopHeaderView contextTarget, RoundedTopHeaderView resultTarget, RoundedTopHeaderView extrasTarget, RoundedTopHeaderView trimTarget, RoundedTopHeaderView storeTarget, TextInputLayout writeLayout, TextInputLayout readLayout, TextView labelText, TextView valueText, TextView errorText, TextView summaryText, TextView footerText, ConstraintLayout innerRoot, TextView hintText, TextView helperText, TextView infoText, TextView actionText, TextView extraText) {
        // Each assignment copies a reference, and no argument is checked for null.
        this.root = root;
        this.appBar = appBar;
        this.actionButton = button;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.descriptionText = descriptionText;
        this.contentTarget = contentTarget;
        this.secondTarget = secondTarget;
        this.menuTarget = menuTarget;
        this.fourthTarget = fourthTarget;
        this.fifthTarget = fifthTarget;
        this.configTarget = configTarget;
        this.newIntentTarget = newIntentTarget;
        this.multiWindowTarget = multiWindowTarget;
        this.pipTarget = pipTarget;
        this.contextTarget = contextTarget;
        this.resultTarget = resultTarget;
        this.extrasTarget = extrasTarget;
        this.trimTarget = trimTarget;
        this.storeTarget = storeTarget;
        this.writeLayout = writeLayout;
        this.readLayout = readLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.errorText = errorText;
        this.summaryText = summaryText;
        this.footerText = footerText;
        // innerRoot is a second ConstraintLayout kept apart from root, and getRoot never returns it.
        this.innerRoot = innerRoot;
        this.hintText = hintText;
        this.helperText = helperText;
        this.infoText = infoText;
        this.actionText = actionText;
        this.extraText = extraText;
    }
}
