/*
 * Receives document1 with ktp and selfie already captured, then switches to isDocument2Valid. Each
 * new document1 value discards the previous inner source and builds a fresh Level3.
 */
package id.melsano.ui.privyverfication

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import app.PrivyVerificationFormViewModel

class ObserveButtonEnabledLevel2 constructor(private val viewModel: PrivyVerificationFormViewModel, private val ktp: Boolean, private val selfie: Boolean) : Function1<Boolean, LiveData<Boolean>> {
    override fun invoke(document1: Boolean): LiveData<Boolean> {
        return viewModel.isDocument2Valid.switchMap(ObserveButtonEnabledLevel3(viewModel, this.ktp, this.selfie, document1))
    }
}
