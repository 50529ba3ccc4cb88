/*
 * Holds the ktp flag. Each selfie value switches to isDocument1Valid with a fresh Level2 carrying
 * both flags, and a new selfie value drops the previous inner chain.
 */
package id.melsano.ui.privyverfication

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import app.PrivyVerificationFormViewModel

class ObserveButtonEnabledLevel1 constructor(private val viewModel: PrivyVerificationFormViewModel, private val ktp: Boolean) : Function1<Boolean, LiveData<Boolean>> {
    override fun invoke(selfie: Boolean): LiveData<Boolean> {
        return viewModel.isDocument1Valid.switchMap(ObserveButtonEnabledLevel2(viewModel, this.ktp, selfie))
    }
}
