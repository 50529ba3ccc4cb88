/*
 * Holds the RDL BCA occupation form's views. All of them are passed in through the public
 * constructor, which stores each as given with no lookup or null check. getRoot returns the
 * ConstraintLayout type itself, so callers get the narrower type without a cast.
 */
package o;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The RDL BCA occupation form's views, as OccupationInformationBcaActivity.inflateViewBinding finds them. */
public final class ActivityOccupationInformationBcaBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnSave;
    /**
     * The three tier fields, the occupation-field field and the position field are five separate
     * EditTexts. The constructor takes them positionally, so callers must pass them in its
     * parameter order.
     */
    public final EditText edtOccupationField, edtPositionAtWork, edtTier1, edtTier2, edtTier3;
    public final ImageView imvBack;
    public final TextView textFieldOfWork, textOccupation, textOccupationField, textPositionAtWork, textWorkGrade;

    public ActivityOccupationInformationBcaBinding(ConstraintLayout rootView, Button btnSave, EditText edtOccupationField,
            EditText edtPositionAtWork, EditText edtTier1, EditText edtTier2, EditText edtTier3, ImageView imvBack,
            TextView textFieldOfWork, TextView textOccupation, TextView textOccupationField, TextView textPositionAtWork,
            TextView textWorkGrade) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.edtOccupationField = edtOccupationField;
        this.edtPositionAtWork = edtPositionAtWork;
        this.edtTier1 = edtTier1;
        this.edtTier2 = edtTier2;
        this.edtTier3 = edtTier3;
        this.imvBack = imvBack;
        this.textFieldOfWork = textFieldOfWork;
        this.textOccupation = textOccupation;
        this.textOccupationField = textOccupationField;
        this.textPositionAtWork = textPositionAtWork;
        this.textWorkGrade = textWorkGrade;
    }

    /**
     * Java allows an override to narrow its return type, so returning ConstraintLayout still
     * satisfies ViewBinding.getRoot.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
