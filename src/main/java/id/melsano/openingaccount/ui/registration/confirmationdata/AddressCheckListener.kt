/*
 * Invoked with no arguments, it writes the inverse of the same-address checkbox's checked state
 * into the view model's address-enabled state.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ConfirmationDataActivity
import o.ConfirmationDataBinding

class AddressCheckListener(private val activity: ConfirmationDataActivity , private val param: ConfirmationDataBinding) : () -> Unit {
    override fun invoke() {
        activity.viewModel.value.addressEnabledState.update(!param.sameAddressCheckBox.isChecked)
    }
}
