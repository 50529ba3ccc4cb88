/*
 * Hides the domicile address section when same-with-identity is true and shows it otherwise.
 */
package id.melsano.ui.apuppt.profile

import android.view.View
import app.PersonalProfileActivity

class DomicileAddressVisibility(private val activity: PersonalProfileActivity) : (Boolean) -> Unit {
    override fun invoke(isSameWithIdentity: Boolean) {
        activity.binding.layoutDomicileAddress.visibility =
            if (isSameWithIdentity) View.GONE else View.VISIBLE
    }
}
