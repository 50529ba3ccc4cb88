/*
 * Opens the address search screen by launching an explicit Intent through the activity's
 * addressSearchLauncher.
 */
package id.melsano.ui.apuppt.profile

import android.content.Intent
import app.AddressSearchActivity
import app.PersonalProfileActivity

class AddressSearchLauncher(private val activity: PersonalProfileActivity) : () -> Unit {
    override fun invoke() {
        activity.addressSearchLauncher.launch(
            Intent(activity, AddressSearchActivity::class.java)
        )
    }
}
