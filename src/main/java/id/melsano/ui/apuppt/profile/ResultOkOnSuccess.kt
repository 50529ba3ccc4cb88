/*
 * Marks the activity's result as OK when a success flag arrives; false changes nothing.
 */
package id.melsano.ui.apuppt.profile

import app.PersonalProfileActivity
import id.melsano.core.utils.setResultOK

class ResultOkOnSuccess(private val activity: PersonalProfileActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) activity.setResultOK()
    }
}
