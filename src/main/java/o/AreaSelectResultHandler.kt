/*
 * Reports the chosen AddressForm to the AddressDropDownActivity it holds.
 */
package o

import android.view.View
import androidx.core.os.bundleOf
import app.AddressDropDownActivity
import app.payment.AddressForm
import id.melsano.core.utils.setResultOKWithBundle

internal class AreaSelectResultHandler(
    private val fragment: AddressDropDownActivity
) : (AddressForm, Int, View) -> Unit {
    override fun invoke(model: AddressForm, i: Int, view: View) {
        // The position and view are ignored; the whole AddressForm goes in the bundle under the
        // key "area".
        fragment.setResultOKWithBundle(bundleOf("area" to model))
    }
}
