/*
 * Stores the BCA form's save button, three inputs, back icon and three text views exactly as
 * passed in. Each input field has a text view with the matching name suffix, and no lookup or
 * checking happens in this class.
 */
package o;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.ContainerLayout;

/** The RDL BCA financial-information form's views, as FinancialInformationBcaActivity.inflateViewBinding finds them. */
public final class FinancialInformationBcaBinding implements ViewBinding {
    private final ContainerLayout rootView;
    public final Button btnSave;
    public final EditText edtBankAccountHolder, edtIncomeLevel, edtNoBca;
    public final ImageView imvBack;
    public final TextView textBankAccountHolder, textIncomeLevel, textNoBca;

    /**
     * Fields are matched by position: the three EditText and the three TextView arguments share
     * types, so a swapped pair compiles and binds the wrong view.
     */
    public FinancialInformationBcaBinding(ContainerLayout rootView, Button btnSave, EditText edtBankAccountHolder,
            EditText edtIncomeLevel, EditText edtNoBca, ImageView imvBack, TextView textBankAccountHolder,
            TextView textIncomeLevel, TextView textNoBca) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.edtBankAccountHolder = edtBankAccountHolder;
        this.edtIncomeLevel = edtIncomeLevel;
        this.edtNoBca = edtNoBca;
        this.imvBack = imvBack;
        this.textBankAccountHolder = textBankAccountHolder;
        this.textIncomeLevel = textIncomeLevel;
        this.textNoBca = textNoBca;
    }

    @Override
    public ContainerLayout getRoot() {
        return rootView;
    }
}
