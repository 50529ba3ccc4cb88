/*
 * Receives document2 with three flags captured and switches to isDocument3Valid. Any emission from
 * an outer source rebuilds this link, so the captured flags always reflect the latest upstream
 * values.
 */
package id.melsano.ui.privyverfication

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import app.PrivyVerificationFormViewModel

class ObserveButtonEnabledLevel3 constructor(private val viewModel: PrivyVerificationFormViewModel, private val ktp: Boolean, private val selfie: Boolean, private val document1: Boolean) : Function1<Boolean, LiveData<Boolean>> {
    override fun invoke(document2: Boolean): LiveData<Boolean> {
        return viewModel.isDocument3Valid.switchMap(ObserveButtonEnabledLevel4(viewModel, this.ktp, this.selfie, this.document1, document2))
    }
}
