package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views passed to the constructor without null checks, so each public field is whatever
 * the caller gave.
 */
public final class FormBinding implements ViewBinding {
    /**
     * Only the root is private and non-final; it is reached only through getRoot.
     */
    private LinearLayout root;

    public final HeaderSection vertical;

    public final LabeledField titleText;
    public final LabeledField subtitleText;
    public final LabeledField bodyText;

    public final LabeledField footerText;
    public final LabeledField captionText;
    public final LabeledField noteText;

    public final LabeledField hintText;
    public final LabeledField helperText;

    public final Button submitButton;
    public final CheckBox agreeCheckBox;

    public final CrossfadeTarget targetA;
    public final CrossfadeTarget targetB;
    public final CrossfadeTarget targetC;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout phoneLayout;

    public final ImageView iconA;
    public final ImageView iconB;
    public final ImageView iconC;
    public final ImageView iconD;
    public final ImageView iconE;
    public final ImageView iconF;

    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final TextView labelD;
    public final TextView labelE;
    public final TextView labelF;
    public final TextView labelG;

    public final LinearLayout rowA;
    public final LinearLayout rowB;
    public final LinearLayout rowC;
    public final LinearLayout rowD;
    public final LinearLayout rowE;
    /**
     * panelD is declared before panelA, and the constructor takes them in this same order.
     */
    public final LinearLayout panelD;
    public final LinearLayout panelA;
    public final LinearLayout rowF;
    public final LinearLayout panelB;
    public final LinearLayout panelC;
    public final LinearLayout rowG;
    public final LinearLayout rowH;

    public final RadioButton radioA;
    public final RadioButton radioB;
    public final RadioButton radioC;
    public final TextView noteA;
    public final TextView noteB;
    public final TextView noteC;
    public final TextView noteD;
    public final TextView noteE;
    public final TextView noteF;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Arguments are matched by position only, in the order the fields are declared. Many
     * neighbouring parameters share a type (TextView, ImageView, LinearLayout, LabeledField,
     * CrossfadeTarget), so swapping two of them still compiles and wires the wrong view to a
     * field. The panelD, panelA, rowF, panelB, panelC run is easy to pass out of order. Adding or
     * removing a view means changing the field, the parameter and the assignment together, and
     * updating every call site in the same order.
     */
    public FormBinding(LinearLayout root, HeaderSection vertical,
            LabeledField titleText, LabeledField subtitleText, LabeledField bodyText,
            LabeledField footerText, LabeledField captionText, LabeledField noteText,
            LabeledField hintText, LabeledField helperText,
            Button submitButton, CheckBox agreeCheckBox,
            CrossfadeTarget targetA, CrossfadeTarget targetB, CrossfadeTarget targetC, TextInputLayout emailLayout,
            TextInputLayout passwordLayout, TextInputLayout phoneLayout, ImageView iconA, ImageView iconB,
            ImageView iconC, ImageView iconD, ImageView iconE, ImageView iconF, TextView labelA,
            TextView labelB, TextView labelC, TextView labelD, TextView labelE, TextView labelF,
            TextView labelG, LinearLayout rowA, LinearLayout rowB, LinearLayout rowC,
            LinearLayout rowD, LinearLayout rowE, LinearLayout panelD, LinearLayout panelA,
            LinearLayout rowF, LinearLayout panelB, LinearLayout panelC, LinearLayout rowG, LinearLayout rowH,
            RadioButton radioA, RadioButton radioB, RadioButton radioC, TextView noteA,
            TextView noteB, TextView noteC, TextView noteD, TextView noteE, TextView noteF) {
        this.root = root;
        this.vertical = vertical;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.helperText = helperText;
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.targetA = targetA;
        this.targetB = targetB;
        this.targetC = targetC;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
        this.iconF = iconF;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
        this.rowE = rowE;
        this.panelD = panelD;
        this.panelA = panelA;
        this.rowF = rowF;
        this.panelB = panelB;
        this.panelC = panelC;
        this.rowG = rowG;
        this.rowH = rowH;
        this.radioA = radioA;
        this.radioB = radioB;
        this.radioC = radioC;
        this.noteA = noteA;
        this.noteB = noteB;
        this.noteC = noteC;
        this.noteD = noteD;
        this.noteE = noteE;
        this.noteF = noteF;
    }
}
