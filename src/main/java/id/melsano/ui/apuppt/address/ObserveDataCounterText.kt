/*
 * Shows or hides the domicile address counter from a (visible, length) pair and fills the length
 * into the counter text. The text turns one color when the length is exactly 90 and another color
 * otherwise.
 */
package id.melsano.ui.apuppt.address

import android.view.View
import app.PersonalAddressActivity
import id.melsano.R
import id.melsano.core.utils.getColorCompat

internal class ObserveDataCounterText(private val activity: PersonalAddressActivity) : (Pair<Boolean, Int>) -> Unit {
    override fun invoke(p1: Pair<Boolean, Int>) {
        val counterTextView = activity.viewBinding.counterView
        val context = activity
        counterTextView.visibility = if (p1.first) View.VISIBLE else View.GONE
        // p1.second is the only format argument passed to the counter string resource.
        counterTextView.text = context.getString(R.string.personal_address_domicile_address_counter, p1.second)
        // The limit of 90 characters gets its own color
        val colorId = if (p1.second == 90) {
            R.color.color_FA6F6F
        } else {
            R.color.red_color
        }
        counterTextView.setTextColor(
            context.getColorCompat(colorId)
        )
    }
}
