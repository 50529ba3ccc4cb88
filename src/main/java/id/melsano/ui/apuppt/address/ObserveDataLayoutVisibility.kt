/*
 * Maps the flag to the domicile address layout in reverse: true hides the layout and false shows
 * it.
 */
package id.melsano.ui.apuppt.address

import android.view.View
import app.PersonalAddressActivity

internal class ObserveDataLayoutVisibility(private val activity: PersonalAddressActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val layoutDomicileAddress = activity.viewBinding.layoutDomicileAddress
        val visibility = if (p1) View.GONE else View.VISIBLE
        layoutDomicileAddress.visibility = visibility
    }
}
