/*
 * Looks up the form's four views once by id and exposes them, with the root, as a ViewBinding.
 */
package common

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** Views of the investment background form (layout activity_investment_background). */
class InvestmentBackgroundBinding(
    private val rootView: View,
    val etIncomeSource: EditText,
    val etIncomeYearly: EditText,
    val etInvesmentObjectives: EditText,
    val submitButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Pass the content root; a missing id makes a non-null parameter check throw here.
         */
        fun bind(root: View) = InvestmentBackgroundBinding(
            root,
            root.findViewById(R.id.et_source_income),
            root.findViewById(R.id.et_annual_income),
            root.findViewById(R.id.et_invesment_objectives),
            root.findViewById(R.id.btn_submit),
        )
    }
}
