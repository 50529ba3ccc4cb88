/*
 * Holds the lender registration form's views as constructor properties, each looked up once in
 * inflate and handed to the constructor.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import id.melsano.R
import id.melsano.custom.CustomEditText

/** Views of the lender registration form (layout activity_registration_lender). */
class RegistrationLenderBinding(
    private val rootView: View,
    val fieldEmail: TextInputLayout,
    val edtEmail: CustomEditText,
    val fieldPassword: TextInputLayout,
    val edtPass: CustomEditText,
    val checkboxTerms: CheckBox,
    val textTerms: TextView,
    val checkboxPrivacy: CheckBox,
    val textPrivacy: TextView,
    val submitButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): RegistrationLenderBinding {
            // A null parent with attachToRoot false returns the unattached root; the activity
            // attaches it through setContentView.
            val view = inflater.inflate(R.layout.activity_registration_lender, null, false)
            // Arguments are positional and must follow the constructor's order; each findViewById
            // type comes from its parameter, so swapping two views of the same type, such as the
            // two TextViews, compiles but binds the wrong view.
            return RegistrationLenderBinding(
                view, view.findViewById(R.id.field_email), view.findViewById(R.id.edt_email),
                view.findViewById(R.id.field_password), view.findViewById(R.id.edt_pass),
                view.findViewById(R.id.checkbox_terms), view.findViewById(R.id.text_terms),
                view.findViewById(R.id.checkbox_privacy), view.findViewById(R.id.text_privacy),
                view.findViewById(R.id.submit_button),
            )
        }
    }
}
