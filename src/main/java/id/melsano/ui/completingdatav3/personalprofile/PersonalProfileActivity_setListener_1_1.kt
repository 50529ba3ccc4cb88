/*
 * Receives the picked date and keeps it in two forms. One is display text built from the day, the
 * month name and the year. The other is the stored dateOfBirth built from the year, the month plus
 * one and the day, so a picked month 0 is stored as "1".
 */
package id.melsano.ui.completingdatav3.personalprofile

import app.PersonalProfileActivity
import id.melsano.R
import id.melsano.core.utils.getMonthName
import kotlin.jvm.internal.Lambda

internal class `PersonalProfileActivity$setListener$1$1`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Unit>(3), (Int, Int, Int) -> Unit {

    override fun invoke(year: Int, month: Int, day: Int) {
        activity.viewBinding.etDateOfBirth
            .setText(activity.getString(2132017975, day.toString(), getMonthName(month), year.toString()))
        // Month arrives zero-based from the picker
        activity.dateOfBirth = activity.getString(2132017979, year.toString(), (month + 1).toString(), day.toString())
    }
}
