/*
 * Opens the birth-date picker with its latest date capped at today moved back 17 on Calendar field
 * 1, which is YEAR. The -17 is also passed to showDatePicker, and the picked date goes to the
 * setListener$1$1 callback.
 */
package id.melsano.ui.completingdatav3.personalprofile

import app.PersonalProfileActivity
import id.melsano.core.utils.showDatePicker
import java.util.Calendar
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$setListener$1`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        showBirthDatePicker()
        return Unit
    }

    fun showBirthDatePicker() {
        val instance = Calendar.getInstance()
        instance.add(1, -17)
        val time = instance.time
        activity.showDatePicker(`PersonalProfileActivity$setListener$1$1`(activity), -17, maxDate = time)
    }
}
