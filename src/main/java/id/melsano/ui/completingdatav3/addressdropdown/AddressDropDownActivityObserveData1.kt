/*
 * Forwards each paged list of address forms it receives to the activity's adapter, which then
 * diffs and displays it.
 */
package id.melsano.ui.completingdatav3.addressdropdown

import androidx.paging.PagedList
import app.AddressDropDownActivity
import app.payment.AddressForm

class AddressDropDownActivityObserveData1(private val activity: AddressDropDownActivity) :
	(PagedList<AddressForm>) -> Unit {

	override fun invoke(it: PagedList<AddressForm>) {
		activity.adapter.submitList(it)
	}
}
