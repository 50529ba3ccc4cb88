/*
 * Holds the views of three different layouts in one class, with one constructor for each layout.
 * The first constructor fills the form group: header, submit button, checkbox, numbered text
 * views, crossfade targets and the email and password input layouts. The second fills a container,
 * a button, six EditTexts and two text views. The third fills a ContainerLayout root, an
 * IncludedBinding, a button, five EditTexts and a LinearLayout. Any field that a constructor does
 * not set stays null on that instance. getRoot returns whichever of the three private root fields
 * was filled.
 */
package o;

import app.ContainerLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import android.widget.EditText;

/**
 * Holds the views of an input form layout. Every public field is assigned at most once, in a
 * constructor.
 */
public final class InputFormBinding implements androidx.viewbinding.ViewBinding {
    /**
     * These fields are public and not final. Code outside the constructors may therefore reassign
     * them, and reading a field from another layout's group returns null.
     */
    public TextView textView6;
    public TextView textView5;
    public TextView textView2;
    public TextView textView3;
    public CheckBox checkBox;
    public TextView textView1;
    /**
     * In the first constructor, crossfadeTarget1 to crossfadeTarget14 and then emailTargetSlot
     * arrive as one unbroken run of fifteen RoundedTopHeaderView arguments, numbered in order.
     * Only the constructor's order, not this field order, decides which view ends up in which
     * field.
     */
    public RoundedTopHeaderView crossfadeTarget2;
    public RoundedTopHeaderView crossfadeTarget4;
    public RoundedTopHeaderView crossfadeTarget3;
    public RoundedTopHeaderView crossfadeTarget5;
    public RoundedTopHeaderView crossfadeTarget1;
    public RoundedTopHeaderView crossfadeTarget7;
    public TextView textView7;
    public TextView captionText;
    public isVertical headerView;
    public TextView textView4;
    public TextView priceText;
    public RoundedTopHeaderView crossfadeTarget9;
    public RoundedTopHeaderView crossfadeTarget6;
    public RoundedTopHeaderView crossfadeTarget10;
    public RoundedTopHeaderView crossfadeTarget12;
    public LinearLayout containerLayout;
    /**
     * rootView is set only by the first constructor, and getRoot tests it first.
     */
    private ConstraintLayout rootView;
    public TextView textView10;
    public TextView textView8;
    public RoundedTopHeaderView emailTargetSlot;
    public TextView labelFour;
    public TextInputLayout emailLayout;
    public TextInputLayout passwordLayout;
    public ImageView imageView;
    public TextView labelOne;
    public TextView labelTwo;
    public Button submitButton;
    public TextView hintText;
    public RoundedTopHeaderView crossfadeTarget8;
    public TextView valueText;
    public TextView textView9;
    public RoundedTopHeaderView crossfadeTarget11;
    public RoundedTopHeaderView crossfadeTarget13;
    public RoundedTopHeaderView crossfadeTarget14;

    /**
     * Argument order differs from field order, and many parameters share the TextView or
     * RoundedTopHeaderView type, so a positional mix-up compiles and binds the wrong view. labelOne
     * sits between passwordLayout and imageView, and textView5 comes after valueText.
     */
    public InputFormBinding(ConstraintLayout rootView, isVertical headerView, Button submitButton, CheckBox checkBox, TextView textView1, TextView textView2, TextView textView3, TextView textView4, RoundedTopHeaderView crossfadeTarget1, RoundedTopHeaderView crossfadeTarget2, RoundedTopHeaderView crossfadeTarget3, RoundedTopHeaderView crossfadeTarget4, RoundedTopHeaderView crossfadeTarget5, RoundedTopHeaderView crossfadeTarget6, RoundedTopHeaderView crossfadeTarget7, RoundedTopHeaderView crossfadeTarget8, RoundedTopHeaderView crossfadeTarget9, RoundedTopHeaderView crossfadeTarget10, RoundedTopHeaderView crossfadeTarget11, RoundedTopHeaderView crossfadeTarget12, RoundedTopHeaderView crossfadeTarget13, RoundedTopHeaderView crossfadeTarget14, RoundedTopHeaderView emailTargetSlot, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView labelOne, ImageView imageView, TextView captionText, TextView valueText, TextView textView5, TextView hintText, LinearLayout containerLayout, TextView textView6, TextView priceText, TextView textView7, TextView textView8, TextView textView9, TextView labelTwo, TextView labelFour, TextView textView10) {
        // Every argument is copied into its same-named field without null checks. On this path,
        // button, container, the ordinal EditTexts, editText1 to editText5, titleText,
        // subtitleText, layout, vertical, root and rootView2 stay null.
        this.rootView = rootView;
        this.headerView = headerView;
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.crossfadeTarget1 = crossfadeTarget1;
        this.crossfadeTarget2 = crossfadeTarget2;
        this.crossfadeTarget3 = crossfadeTarget3;
        this.crossfadeTarget4 = crossfadeTarget4;
        this.crossfadeTarget5 = crossfadeTarget5;
        this.crossfadeTarget6 = crossfadeTarget6;
        this.crossfadeTarget7 = crossfadeTarget7;
        this.crossfadeTarget8 = crossfadeTarget8;
        this.crossfadeTarget9 = crossfadeTarget9;
        this.crossfadeTarget10 = crossfadeTarget10;
        this.crossfadeTarget11 = crossfadeTarget11;
        this.crossfadeTarget12 = crossfadeTarget12;
        this.crossfadeTarget13 = crossfadeTarget13;
        this.crossfadeTarget14 = crossfadeTarget14;
        this.emailTargetSlot = emailTargetSlot;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.labelOne = labelOne;
        this.imageView = imageView;
        this.captionText = captionText;
        this.valueText = valueText;
        this.textView5 = textView5;
        this.hintText = hintText;
        this.containerLayout = containerLayout;
        this.textView6 = textView6;
        this.priceText = priceText;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.labelTwo = labelTwo;
        this.labelFour = labelFour;
        this.textView10 = textView10;
    }

    /**
     * Returns the constructor's root on every call. ConstraintLayout must stay a View subclass
     * for this return to compile.
     */
    @Override
    public final View getRoot() {
        // The chain works because each constructor sets exactly one of the three roots. A binding
        // from the second constructor has rootView and root null, so rootView2 is returned. One
        // from the third has rootView null and root set, so root is returned. If the chosen
        // constructor was passed a null root, every test fails and the result is the final field,
        // which is null in that case.
        return this.rootView != null ? this.rootView : this.root != null ? this.root : this.rootView2;
    }

    // Fields and constructor of the InputFormBinding variant for another layout.
    public ConstraintLayout container;
    /**
     * button is shared by the second and third constructors. The first constructor writes
     * submitButton instead and leaves button null.
     */
    public Button button;
    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;
    public EditText fourthInput;
    public EditText fifthInput;
    public EditText sixthInput;
    public TextView titleText;
    public TextView subtitleText;
    /**
     * rootView2 is set only by the second constructor and is the last fallback in getRoot.
     */
    private ConstraintLayout rootView2;

    /**
     * The parameter names do not match the fields. containerView goes to container and button2 to
     * button. editText through editText6 fill firstInput through sixthInput in order, and textView
     * and textView2 fill titleText and subtitleText.
     */
    public InputFormBinding(ConstraintLayout rootView2, ConstraintLayout containerView, Button button2, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, TextView textView, TextView textView2) {
        this.rootView2 = rootView2;
        this.container = containerView;
        this.button = button2;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.thirdInput = editText3;
        this.fourthInput = editText4;
        this.fifthInput = editText5;
        this.sixthInput = editText6;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    // Fields and constructor of the InputFormBinding variant for another layout.
    public EditText editText1;
    public EditText editText2;
    public EditText editText3;
    public EditText editText4;
    public EditText editText5;
    public LinearLayout layout;
    /**
     * root has the type ContainerLayout rather than ConstraintLayout. getRoot returns it as a
     * View, so that type has to stay a View subclass.
     */
    private ContainerLayout root;
    public IncludedBinding vertical;

    /**
     * This constructor writes the same button field as the second constructor. Its editText1 to
     * editText5 are separate fields from firstInput to fifthInput, so code written for one
     * layout's inputs reads null on the other.
     */
    public InputFormBinding(final ContainerLayout root, final IncludedBinding vertical, final Button button, final EditText editText1, final EditText editText2, final EditText editText3, final EditText editText4, final EditText editText5, final LinearLayout layout) {
        this.root = root;
        this.vertical = vertical;
        this.button = button;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.layout = layout;
    }
}
