/*
 * Outermost stage of the chain: for each npwp value it follows the dgt1 state through Dgt1Switch,
 * KkMap and ButtonEnabledAll.
 */
package id.melsano.ui.investreeverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import kotlin.jvm.internal.Lambda

/** Returns [Dgt1Switch] applied on top of the current [MelsanoVerificationFormViewModel.dgt1LiveData]. */
class NpwpSwitch(private val viewModel: MelsanoVerificationFormViewModel) : Lambda<LiveData<Boolean>>(1),
    Function1<Boolean, LiveData<Boolean>> {

    override fun invoke(npwpValue: Boolean): LiveData<Boolean> {
        // A change in any inner state re-runs only the stages below it.
        return viewModel.dgt1LiveData.switchMap(
            Dgt1Switch(viewModel, npwpValue)
        )
    }
}
