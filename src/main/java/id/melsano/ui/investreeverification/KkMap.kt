/*
 * Innermost stage of the chain: it maps the document number state, with npwp, dgt1 and kk held
 * fixed, to the enabled flag.
 */
package id.melsano.ui.investreeverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import kotlin.jvm.internal.Lambda

/** Returns [ButtonEnabledAll] applied on top of the current [MelsanoVerificationFormViewModel.documentNumberLiveData]. */
internal class KkMap(
    private val viewModel: MelsanoVerificationFormViewModel, private val npwpValue: Boolean,
    private val dgt1Value: Boolean,
) : Lambda<LiveData<Boolean>>(1), Function1<Boolean, LiveData<Boolean>> {

    override fun invoke(kkValue: Boolean): LiveData<Boolean> {
        // Uses map, not switchMap, because ButtonEnabledAll returns a plain Boolean, true only
        // when all four flags are true.
        return viewModel.documentNumberLiveData.map(
            ButtonEnabledAll(npwpValue, dgt1Value, kkValue)
        )
    }
}
