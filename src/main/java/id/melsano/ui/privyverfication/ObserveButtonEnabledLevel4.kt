/*
 * Closes the chain with map rather than switchMap, because the combiner returns a plain Boolean.
 * The five captured flags stay fixed until an outer source emits again and rebuilds this link.
 */
package id.melsano.ui.privyverfication

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import app.PrivyVerificationFormViewModel

class ObserveButtonEnabledLevel4 constructor(private val viewModel: PrivyVerificationFormViewModel, private val ktp: Boolean, private val selfie: Boolean, private val document1: Boolean, private val document2: Boolean) : Function1<Boolean, LiveData<Boolean>> {
    override fun invoke(document3: Boolean): LiveData<Boolean> {
        return viewModel.isDocument4Valid.map(ObserveButtonEnabledCombiner(this.ktp, this.selfie, this.document1, this.document2, document3))
    }
}
