package common

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import id.melsano.openingaccount.R

/** The account-opening job form's views (written from the lambdas that bind them). */
class JobInformationBinding(root: View) {
    val etJobname: EditText = root.findViewById(R.id.et_jobname)
    val etWorkplacename: EditText = root.findViewById(R.id.et_workplacename)
    val etProvince: EditText = root.findViewById(R.id.et_province)
    val etCity: EditText = root.findViewById(R.id.et_city)
    val etDistrict: EditText = root.findViewById(R.id.et_district)
    val etSubdistrict: EditText = root.findViewById(R.id.et_subdistrict)
    val etPostalCode: EditText = root.findViewById(R.id.et_postal_code)
    val etAddress: EditText = root.findViewById(R.id.et_address)
    val btnSubmit: Button = root.findViewById(R.id.btn_submit)
}

/** A form field's text, as the not-blank validators read it. */
data class TextFieldState(val text: CharSequence)

/** A form field's text as the spouse-data validators read it. */
typealias TextChangeEvent = TextFieldState

/** An option picked in one of the job form's lists, by its display name. */
sealed class SelectionState(val name: String) {
    class Occupation(name: String) : SelectionState(name)
    class Province(name: String) : SelectionState(name)
    class City(name: String) : SelectionState(name)
}

/** A picker field opens once its options have loaded, and stays shut when they failed. */
fun enabled(view: View, enabled: Boolean, context: Context) {
    view.isEnabled = enabled
}

fun EditText.setPickerEnabled(enabled: Boolean, context: Context) = enabled(this, enabled, context)

/** The account-opening spouse-data form's views (written from the lambdas that bind them). */
class CoupleDataBinding(root: View) {
    val etCoupleName: EditText = root.findViewById(R.id.et_couple_name)
    val etCoupleJob: EditText = root.findViewById(R.id.et_couple_job)
    val btnSubmit: Button = root.findViewById(R.id.btn_submit)
}
