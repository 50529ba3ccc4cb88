/*
 * Shows or hides the address character counter from a flag and length pair, then sets its text and
 * colour from that length.
 */
package id.melsano.ui.apuppt.profile

import android.view.View
import app.PersonalProfileActivity
import id.melsano.R
import id.melsano.core.utils.getColorCompat

class AddressCounterRenderer(private val activity: PersonalProfileActivity) :
    (Pair<Boolean, Int>) -> Unit {
    override fun invoke(counter: Pair<Boolean, Int>) =
        counter.let { (withinLimit, count) ->
            with(activity.binding.tvAddressCounter) {
                visibility = if (withinLimit) View.VISIBLE else View.GONE
                text = activity.getString(R.string.lbl_counter, count)
                // The colour switches only when the count is exactly 90; every other count,
                // including longer text, gets the other colour.
                setTextColor(
                    activity.getColorCompat(
                        if (count == 90) 2131100629 else 2131099729
                    )
                )
            }
        }
}
