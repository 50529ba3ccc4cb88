/*
 * Reacts to a success flag by opening TaxResultActivity from the tax activity, and a false value
 * does nothing.
 */
package id.melsano.ui.tax

import android.content.Intent
import app.TaxActivity
import app.TaxResultActivity

class TaxActivityObserveData11(private val activity: TaxActivity) : Function1<Boolean, Unit> {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            activity.startActivity(Intent(activity, TaxResultActivity::class.java))
        }
    }
}
