/*
 * Shows the activity's result list only while the received flag is false, and removes it from the
 * layout while the flag is true.
 */
package id.melsano.ui.completingdatav3.addressdropdown

import android.view.View
import app.AddressDropDownActivity

class AddressDropDownActivityObserveData2(
	private val activity: AddressDropDownActivity
) : (Boolean) -> Unit {

	override fun invoke(it: Boolean) {
		with(activity.viewBinding) {
			rvData.visibility = if (!it) View.VISIBLE else View.GONE
		}
	}
}
