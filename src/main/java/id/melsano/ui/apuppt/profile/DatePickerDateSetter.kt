/*
 * Takes the year, month and day picked in the date picker and writes two forms: readable text in
 * the field and a value kept on the activity.
 */
package id.melsano.ui.apuppt.profile

import app.PersonalProfileActivity
import app.PersonalProfileBinding
import id.melsano.R
import id.melsano.core.utils.getMonthName

internal class DatePickerDateSetter(
    private val binding: PersonalProfileBinding,
    private val activity: PersonalProfileActivity
) : (Int, Int, Int) -> Unit {
    override fun invoke(year: Int, month: Int, day: Int) {
        binding.etBirthDate.text = activity.getString(
            R.string.formatTanggal,
            day.toString(),
            getMonthName(month),
            year.toString()
        )
        // One is added to month here, so month 0 is stored as "1"; the readable text passes the
        // raw month to getMonthName.
        activity.birthDateText = activity.getString(
            R.string.bind_date,
            year.toString(),
            (month + 1).toString(),
            day.toString()
        )
    }
}
