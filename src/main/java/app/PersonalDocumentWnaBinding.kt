/*
 * Holds direct references to the views of the foreign lender's personal-document form, looked up
 * once when the binding is built from a root view. Each of the five documents (passport, selfie,
 * NPWP, DGT1, employment letter) has the same four views: a layout to take it, a layout shown once
 * it is taken, a text to view it and a text to retake it. The passport, NPWP and DGT1 numbers have
 * their own input fields, and a radio group offers NPWP, DGT1 or neither. Build it through
 * inflate, or from an already inflated root, before reading any field.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import id.melsano.R
import id.melsano.custom.CustomEditText

/** Views of the foreign lender's personal-document form (layout activity_personal_document_wna), as its handlers use them. */
class PersonalDocumentWnaBinding(private val rootView: View) : ViewBinding {
    /**
     * Returns the same view every field was looked up in, so the caller must put this root on
     * screen (for example with setContentView) for the fields to be the visible views.
     */
    override fun getRoot(): View = rootView

    /**
     * Each lookup runs during construction, and the properties have non-null types, so an id
     * missing from the root's hierarchy makes construction throw instead of leaving a null field.
     */
    val layoutTakePassport: LinearLayout = rootView.findViewById(R.id.layout_take_passport)
    val layoutShowPassport: LinearLayout = rootView.findViewById(R.id.layout_show_passport)
    val tvShowPassport: TextView = rootView.findViewById(R.id.tv_show_passport)
    val tvRetakePassport: TextView = rootView.findViewById(R.id.tv_retake_passport)
    val layoutTakeSelfie: LinearLayout = rootView.findViewById(R.id.layout_take_selfie)
    val layoutShowSelfie: LinearLayout = rootView.findViewById(R.id.layout_show_selfie)
    val tvShowSelfie: TextView = rootView.findViewById(R.id.tv_show_selfie)
    val tvRetakeSelfie: TextView = rootView.findViewById(R.id.tv_retake_selfie)
    val layoutTakeNpwp: LinearLayout = rootView.findViewById(R.id.layout_take_npwp)
    val layoutShowNpwp: LinearLayout = rootView.findViewById(R.id.layout_show_npwp)
    val tvShowNpwp: TextView = rootView.findViewById(R.id.tv_show_npwp)
    val tvRetakeNpwp: TextView = rootView.findViewById(R.id.tv_retake_npwp)
    val layoutTakeDgt1: LinearLayout = rootView.findViewById(R.id.layout_take_dgt1)
    val layoutShowDgt1: LinearLayout = rootView.findViewById(R.id.layout_show_dgt1)
    val tvShowDgt1: TextView = rootView.findViewById(R.id.tv_show_dgt1)
    val tvRetakeDgt1: TextView = rootView.findViewById(R.id.tv_retake_dgt1)
    val layoutTakeEmploymentLetter: LinearLayout = rootView.findViewById(R.id.layout_take_employment_letter)
    val layoutShowEmploymentLetter: LinearLayout = rootView.findViewById(R.id.layout_show_employment_letter)
    val tvShowEmploymentLetter: TextView = rootView.findViewById(R.id.tv_show_employment_letter)
    val tvRetakeEmploymentLetter: TextView = rootView.findViewById(R.id.tv_retake_employment_letter)
    /**
     * The TextInputLayout wrappers are kept beside their edit texts; the fullname field has no
     * wrapper here.
     */
    val fieldPassport: TextInputLayout = rootView.findViewById(R.id.field_passport)
    val etPassport: CustomEditText = rootView.findViewById(R.id.et_passport)
    val etFullname: CustomEditText = rootView.findViewById(R.id.et_fullname)
    val fieldNpwpId: TextInputLayout = rootView.findViewById(R.id.field_npwp_id)
    val etNpwpId: CustomEditText = rootView.findViewById(R.id.et_npwp_id)
    val fieldDgt1: TextInputLayout = rootView.findViewById(R.id.field_dgt1)
    val etDgt1: CustomEditText = rootView.findViewById(R.id.et_dgt1)
    /**
     * The three buttons are looked up on their own as well as through radioGroup, so handlers can
     * check a single button or read the group.
     */
    val rbNpwp: RadioButton = rootView.findViewById(R.id.rb_npwp)
    val rbDgt1: RadioButton = rootView.findViewById(R.id.rb_dgt1)
    val rbNone: RadioButton = rootView.findViewById(R.id.rb_none)
    val radioGroup: RadioGroup = rootView.findViewById(R.id.radio_group)
    val submitButton: Button = rootView.findViewById(R.id.submit_button)

    companion object {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent until the caller places it.
        fun inflate(inflater: LayoutInflater): PersonalDocumentWnaBinding =
            PersonalDocumentWnaBinding(inflater.inflate(R.layout.activity_personal_document_wna, null, false))
    }
}
