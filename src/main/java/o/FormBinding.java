/*
 * One binding class serves four different layouts, each through its own constructor that fills
 * only its own group of fields and one of four root fields: rootView, root, root3 or rootLayout.
 * Every field a constructor does not assign stays null, so code holding a FormBinding must use
 * only the fields of the variant it built. getRoot walks the root fields in a fixed order and
 * returns the first non-null one. Fields are public and not final, so callers can reassign them
 * after construction.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.RadioButton;
import android.widget.CheckBox;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements androidx.viewbinding.ViewBinding {
    /**
     * container is assigned by the 19-argument and the 23-argument constructors. The other two
     * constructors leave it null.
     */
    public ConstraintLayout container;
    /**
     * button is set only by the 19-argument constructor. The 52-argument and 23-argument
     * constructors fill submitButton instead.
     */
    public Button button;
    public EditText nameInput;
    public EditText emailInput;
    public EditText phoneInput;
    public EditText addressInput;
    public EditText cityInput;
    public EditText postalInput;
    public EditText countryInput;
    public EditText stateInput;
    public EditText notesInput;
    public EditText extraInput;
    public ImageView iconView;
    public LinearLayout footerLayout;
    public TextView headerText;
    public TextView subtitleText;
    public TextView tertiaryText;
    public TextView captionText;
    /**
     * Only the 19-argument constructor assigns rootView, and getRoot checks it first.
     */
    private ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // The chain checks rootView, then root3, then rootLayout, and falls back to root without a
        // null check. Because each constructor sets exactly one of these, the result is the root
        // that constructor was given. For example, a binding from the 52-argument constructor has
        // rootView null and root3 set, so the second test returns root3. If that constructor was
        // passed a null root, all four fields are null and getRoot returns null.
        return this.rootView != null ? this.rootView : this.root3 != null ? this.root3 : this.rootLayout != null ? this.rootLayout : this.root;
    }

    /**
     * Arguments are positional. rootView and container are both ConstraintLayout, and the ten
     * EditTexts are stored nameInput through extraInput in argument order. Swapping same-typed
     * arguments compiles but binds views to the wrong fields.
     */
    public FormBinding(ConstraintLayout rootView2, ConstraintLayout containerView, Button button2, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, EditText editText8, EditText editText9, EditText editText10, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = rootView2;
        this.container = containerView;
        this.button = button2;
        this.nameInput = editText;
        this.emailInput = editText2;
        this.phoneInput = editText3;
        this.addressInput = editText4;
        this.cityInput = editText5;
        this.postalInput = editText6;
        this.countryInput = editText7;
        this.stateInput = editText8;
        this.notesInput = editText9;
        this.extraInput = editText10;
        this.iconView = imageView;
        this.footerLayout = linearLayout;
        this.headerText = textView;
        this.subtitleText = textView2;
        this.tertiaryText = textView3;
        this.captionText = textView4;
    }

    // Fields and constructor of the FormBinding variant for another layout.
    public EditText amountInput;
    /**
     * Root of the 32-argument variant. getRoot reaches it only after rootView, root3 and
     * rootLayout are all null, which holds for that variant.
     */
    private ConstraintLayout root;
    public LinearLayout buttonRow;
    public RadioButton optionA;
    public RadioButton optionB;
    public ImageView fifthIcon;
    public LinearLayout dateContainer;
    public ImageView searchIcon;
    public ImageView thirdIcon;
    public ConstraintLayout statusRow;
    public ConstraintLayout footerRow;
    public LinearLayout actionRow;
    public ImageView closeIcon;
    public RadioButton optionD;
    public EditText fourthInput;
    public ImageView fourthIcon;
    public LinearLayout contentRow;
    /**
     * toolbar is an AppBarBinding rather than a View, so it is stored as given and takes no part
     * in the getRoot chain.
     */
    public AppBarBinding toolbar;
    public LinearLayout filterContainer;
    public EditText thirdInput;
    public EditText secondInput;
    public ImageView clearIcon;
    public ImageView firstIcon;
    public RadioButton optionC;
    /**
     * footerView, titleView, subtitleView and hintView are declared here but are also assigned by
     * the 23-argument constructor, so two variants share them.
     */
    public TextView footerView;
    public EditText fifthInput;
    public ConstraintLayout amountRow;
    public ImageView eighthIcon;
    public ImageView backIcon;
    public TextView hintView;
    public TextView titleView;
    public TextView subtitleView;

    /**
     * Arguments are positional, and many share a type: five EditTexts, nine ImageViews, five
     * LinearLayouts, four RadioButtons and four TextViews. The root and three rows are all
     * ConstraintLayout. Swapping two arguments of the same type still compiles and binds the wrong
     * view, so call sites must follow this order, not the field declaration order.
     */
    public FormBinding(
            ConstraintLayout root, AppBarBinding toolbar, EditText amountInput,
            EditText secondInput, EditText thirdInput, EditText fourthInput,
            EditText fifthInput, ImageView firstIcon, ImageView backIcon,
            ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon,
            ImageView closeIcon, ImageView clearIcon,
            ImageView eighthIcon, ImageView searchIcon, LinearLayout dateContainer,
            LinearLayout filterContainer, ConstraintLayout amountRow, ConstraintLayout statusRow,
            ConstraintLayout footerRow, LinearLayout actionRow,
            LinearLayout buttonRow, LinearLayout contentRow,
            RadioButton optionA, RadioButton optionB, RadioButton optionC,
            RadioButton optionD, TextView titleView, TextView subtitleView,
            TextView hintView, TextView footerView) {
        // Stored in root, the field getRoot falls back to last.
        this.root = root;
        this.toolbar = toolbar;
        this.amountInput = amountInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.firstIcon = firstIcon;
        this.backIcon = backIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.closeIcon = closeIcon;
        this.clearIcon = clearIcon;
        this.eighthIcon = eighthIcon;
        this.searchIcon = searchIcon;
        this.dateContainer = dateContainer;
        this.filterContainer = filterContainer;
        this.amountRow = amountRow;
        this.statusRow = statusRow;
        this.footerRow = footerRow;
        this.actionRow = actionRow;
        this.buttonRow = buttonRow;
        this.contentRow = contentRow;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.footerView = footerView;
    }

    // Fields and constructor of the FormBinding variant for another layout.
    private LinearLayout root3;
    /**
     * vertical is a HeaderSection and is the first argument after the LinearLayout root.
     */
    public HeaderSection vertical;
    public LabeledField titleText;
    /**
     * subtitleText3 and captionText3 take the LabeledField arguments named subtitleText and
     * captionText. The plain subtitleText and captionText fields are TextViews of the 19-argument
     * variant and stay null here.
     */
    public LabeledField subtitleText3;
    public LabeledField bodyText;
    public LabeledField footerText;
    public LabeledField captionText3;
    public LabeledField noteText;
    public LabeledField hintText;
    public LabeledField helperText;
    public Button submitButton;
    public CheckBox agreeCheckBox;
    public RoundedTopHeaderView targetA;
    public RoundedTopHeaderView targetB;
    public RoundedTopHeaderView targetC;
    public TextInputLayout emailLayout;
    public TextInputLayout passwordLayout;
    public TextInputLayout phoneLayout;
    public ImageView iconA;
    public ImageView iconB;
    public ImageView iconC;
    public ImageView iconD;
    public ImageView iconE;
    public ImageView iconF;
    public TextView labelA;
    public TextView labelB;
    public TextView labelC;
    public TextView labelD;
    public TextView labelE;
    public TextView labelF;
    public TextView labelG;
    public LinearLayout rowA;
    public LinearLayout rowB;
    public LinearLayout rowC;
    public LinearLayout rowD;
    public LinearLayout rowE;
    public LinearLayout panelD;
    public LinearLayout panelA;
    public LinearLayout rowF;
    public LinearLayout panelB;
    public LinearLayout panelC;
    public LinearLayout rowG;
    public LinearLayout rowH;
    public RadioButton radioA;
    public RadioButton radioB;
    public RadioButton radioC;
    public TextView noteA;
    public TextView noteB;
    public TextView noteC;
    public TextView noteD;
    public TextView noteE;
    public TextView noteF;

    /**
     * Arguments are matched by position only, in the order the fields are declared. Many
     * neighbouring parameters share a type (TextView, ImageView, LinearLayout, LabeledField,
     * RoundedTopHeaderView), so swapping two of them still compiles and wires the wrong view to a
     * field. The panelD, panelA, rowF, panelB, panelC run is easy to pass out of order. Adding or
     * removing a view means changing the field, the parameter and the assignment together, and
     * updating every call site in the same order.
     */
    public FormBinding(LinearLayout root, HeaderSection vertical,
            LabeledField titleText, LabeledField subtitleText, LabeledField bodyText,
            LabeledField footerText, LabeledField captionText, LabeledField noteText,
            LabeledField hintText, LabeledField helperText,
            Button submitButton, CheckBox agreeCheckBox,
            RoundedTopHeaderView targetA, RoundedTopHeaderView targetB, RoundedTopHeaderView targetC, TextInputLayout emailLayout,
            TextInputLayout passwordLayout, TextInputLayout phoneLayout, ImageView iconA, ImageView iconB,
            ImageView iconC, ImageView iconD, ImageView iconE, ImageView iconF, TextView labelA,
            TextView labelB, TextView labelC, TextView labelD, TextView labelE, TextView labelF,
            TextView labelG, LinearLayout rowA, LinearLayout rowB, LinearLayout rowC,
            LinearLayout rowD, LinearLayout rowE, LinearLayout panelD, LinearLayout panelA,
            LinearLayout rowF, LinearLayout panelB, LinearLayout panelC, LinearLayout rowG, LinearLayout rowH,
            RadioButton radioA, RadioButton radioB, RadioButton radioC, TextView noteA,
            TextView noteB, TextView noteC, TextView noteD, TextView noteE, TextView noteF) {
        // The LinearLayout root goes into root3, the second field getRoot tests.
        this.root3 = root;
        this.vertical = vertical;
        this.titleText = titleText;
        this.subtitleText3 = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.captionText3 = captionText;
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

    // Fields and constructor of the FormBinding variant for another layout.
    private ContentLayout rootLayout;
    /**
     * checkBox belongs to the 23-argument variant. agreeCheckBox is a separate field that only the
     * 52-argument constructor fills.
     */
    public CheckBox checkBox;
    public TextView messageView;
    public FieldView rate;
    public FieldView term;
    public FieldView fee;
    public FieldView total;
    public FieldView payoff;
    public FieldView repayment;
    public FieldView target;
    public TextInputLayout firstInputLayout;
    public TextInputLayout secondInputLayout;
    public TextInputLayout thirdInputLayout;
    public TextInputLayout fourthInputLayout;
    public ContentLayout titleLayout;
    public TextView captionView;
    public TextView statusView;

    /**
     * Arguments are positional, and their order differs from the field declarations: the shared
     * container, submitButton, titleView, subtitleView, hintView and footerView are interleaved
     * among the new fields. The seven FieldView arguments, rate through target, share one type, as
     * do the four TextInputLayouts, so a swap compiles without warning.
     */
    public FormBinding(ContentLayout rootLayout, ConstraintLayout container, Button submitButton, CheckBox checkBox,
            TextView titleView, TextView subtitleView, TextView messageView, FieldView rate, FieldView term,
            FieldView fee, FieldView total, FieldView payoff, FieldView repayment, FieldView target,
            TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
            TextInputLayout fourthInputLayout, ContentLayout titleLayout, TextView hintView, TextView captionView,
            TextView statusView, TextView footerView) {
        // rootLayout is the third field getRoot tests. The chain reaches it because rootView and
        // root3 are null for this variant.
        this.rootLayout = rootLayout;
        this.container = container;
        // submitButton is the same field the 52-argument constructor fills, so both variants
        // expose their button under that name.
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
}
