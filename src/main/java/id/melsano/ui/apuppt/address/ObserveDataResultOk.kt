/*
 * Sets the activity's OK result when the flag is true, and leaves the result unchanged when it is
 * false.
 */
package id.melsano.ui.apuppt.address

import app.PersonalAddressActivity
import id.melsano.core.utils.setResultOK

internal class ObserveDataResultOk(private val activity: PersonalAddressActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            activity.setResultOK()
        }
    }
}
