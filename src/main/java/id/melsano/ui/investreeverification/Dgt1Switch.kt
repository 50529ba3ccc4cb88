/*
 * Second stage of a nested switchMap chain that combines four boolean form states into one
 * button-enabled LiveData.
 */
package id.melsano.ui.investreeverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import kotlin.jvm.internal.Lambda

/** Returns [KkMap] applied on top of the current [MelsanoVerificationFormViewModel.kkLiveData]. */
internal class Dgt1Switch(
    private val viewModel: MelsanoVerificationFormViewModel, private val npwpValue: Boolean,
) : Lambda<LiveData<Boolean>>(1), Function1<Boolean, LiveData<Boolean>> {

    override fun invoke(dgt1Value: Boolean): LiveData<Boolean> {
        // Each new kk value replaces the inner source, so only the latest KkMap result is
        // observed.
        return viewModel.kkLiveData.switchMap(
            KkMap(viewModel, npwpValue, dgt1Value)
        )
    }
}
