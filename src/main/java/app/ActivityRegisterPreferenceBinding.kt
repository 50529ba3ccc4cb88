/*
 * Gathers the lending-preference step's views in inflate: the loan-type radio group, its
 * konvensional option, the selected-country text and the submit button. The constructor only
 * stores them.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** Views of the registration's lending-preference step (layout activity_register_preference). */
class ActivityRegisterPreferenceBinding(
    private val rootView: View,
    val groupLoanType: RadioGroup,
    val radioKonvensional: RadioButton,
    val textSelectedCountry: TextView,
    val submitButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityRegisterPreferenceBinding {
            val view = inflater.inflate(R.layout.activity_register_preference, null, false)
            // The radio button is found from the inflated root, not from inside the group, so the
            // lookup works wherever the id sits in the layout.
            return ActivityRegisterPreferenceBinding(
                view, view.findViewById(R.id.group_loan_type), view.findViewById(R.id.radio_konvensional),
                view.findViewById(R.id.text_selected_country), view.findViewById(R.id.submit_button),
            )
        }
    }
}
