package id.melsano.ui.completingdata.initialdata

import android.widget.EditText
import id.melsano.R
import id.melsano.ui.completingdata.convertDateFormat
import java.util.Locale

/** The date picked on the birth-date field: shown as dd MMM yyyy, sent as dd-MM-yyyy. */
class DateOfBirthSetListener(private val activity: InitialDataActivity) : (Int, Int, Int) -> Unit {
    override fun invoke(year: Int, month: Int, dayOfMonth: Int) {
        val date = String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year)
        activity.updateProfileRequest.dateOfBirth = date
        activity.findViewById<EditText>(R.id.et_date_of_birth).setText(convertDateFormat(date, "dd-MM-yyyy", "dd MMM yyyy"))
    }
}
