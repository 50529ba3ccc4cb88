/*
 * Opens a date picker for the birth date whose latest choice is 17 years before now, and writes
 * picks back through DatePickerDateSetter.
 */
package id.melsano.ui.apuppt.profile

import app.PersonalProfileActivity
import app.PersonalProfileBinding
import id.melsano.core.utils.showDatePicker
import java.util.Calendar

class BirthDatePickerLauncher(
    private val activity: PersonalProfileActivity,
    private val binding: PersonalProfileBinding
) : () -> Unit {
    override fun invoke() {
        // Latest selectable birth date is 17 years ago
        val maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, -17) }.time
        activity.showDatePicker(
            dateSetListener = DatePickerDateSetter(binding, activity),
            -17,
            maxDate = maxDate
        )
    }
}
