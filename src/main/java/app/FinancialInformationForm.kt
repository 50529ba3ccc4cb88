package app

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import id.melsano.openingaccount.R

/** The account-opening financial form's views (written from the lambdas that bind them). */
class FinancialInformationBinding(root: View) {
    val etMonthlyincome: EditText = root.findViewById(R.id.et_monthlyincome)
    val etMonthlyexpense: EditText = root.findViewById(R.id.et_monthlyexpense)
    val etIncomesource: EditText = root.findViewById(R.id.et_incomesource)
    val etOpeningaccountpurpose: EditText = root.findViewById(R.id.et_openingaccountpurpose)
    val btnSubmit: Button = root.findViewById(R.id.btn_submit)
}

/** A form field's text, as the not-empty validators read it (the job form's common.TextFieldState). */
typealias FieldValue = common.TextFieldState

/** An option picked in one of the financial form's four lists, by its display name. */
sealed class FormEvent {
    data class MonthlyIncomeChanged(val value: String) : FormEvent()
    data class MonthlyExpenseChanged(val value: String) : FormEvent()
    data class IncomeSourceChanged(val value: String) : FormEvent()
    data class PurposeChanged(val value: String) : FormEvent()
}

/** Called by the list observers once a field's options have loaded (or failed): the field opens for picking. */
object FieldEnabler {
    fun setEnabled(view: View, enabled: Boolean, context: Context) = common.enabled(view, enabled, context)
}
