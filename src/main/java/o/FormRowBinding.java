/*
 * Binds a form layout with a ConstraintLayout root. The root holds an action row, two buttons, an
 * included amount-input binding, an EditText with a TextInputLayout, a header view, two icons, two
 * radio buttons and eight text views. The constructor only stores the references, and getRoot
 * returns the root.
 */
package o;

import app.ContainerLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class FormRowBinding implements androidx.viewbinding.ViewBinding {
    public final ContainerLayout actionRow;
    public final Button confirmButton;
    public final Button cancelButton;
    /**
     * amountInput is another binding, not a View, so the included layout's widgets and root are
     * reached through its own fields and getRoot.
     */
    public final AmountInputBinding amountInput;
    public final EditText inputField;
    public final RoundedTopHeaderView target;
    public final TextInputLayout inputLayout;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final TextView loanDetail;
    public final TextView label4;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final TextView label1;
    public final TextView valueView;
    public final TextView infoLabel;
    public final TextView label2;
    public final TextView footerView;
    public final TextView label3;
    private ConstraintLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public FormRowBinding(ConstraintLayout rootView, ContainerLayout actionRow, Button button, Button button2, AmountInputBinding amountInput, EditText editText, RoundedTopHeaderView target, TextInputLayout textInputLayout, ImageView imageView, ImageView imageView2, RadioButton radioButton1, RadioButton radioButton2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.root = rootView;
        this.actionRow = actionRow;
        // confirmButton takes the first Button argument and cancelButton the second, so which
        // on-screen button each field names depends only on argument order.
        this.confirmButton = button;
        this.cancelButton = button2;
        this.amountInput = amountInput;
        this.inputField = editText;
        this.target = target;
        this.inputLayout = textInputLayout;
        this.iconStart = imageView;
        this.iconEnd = imageView2;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        // The eight TextViews are taken in the order label1, label2, label3, label4, loanDetail,
        // valueView, infoLabel, footerView, which differs from the field declaration order.
        // Passing views in declaration order would swap labels without any compile error.
        this.label1 = textView;
        this.label2 = textView2;
        this.label3 = textView3;
        this.label4 = textView4;
        this.loanDetail = textView5;
        this.valueView = textView6;
        this.infoLabel = textView7;
        this.footerView = textView8;
    }
}
