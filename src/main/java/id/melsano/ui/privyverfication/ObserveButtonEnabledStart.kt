package id.melsano.ui.privyverfication

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import app.PrivyVerificationFormViewModel

// Chains the ktp, selfie and document flags into one "button enabled" value
class ObserveButtonEnabledStart constructor(private val viewModel: PrivyVerificationFormViewModel) : Function1<Boolean, LiveData<Boolean>> {
    override fun invoke(ktp: Boolean): LiveData<Boolean> {
        // The isSelfieValid value arrives in the next level as selfie.
        return viewModel.isSelfieValid.switchMap(ObserveButtonEnabledLevel1(viewModel, ktp))
    }
}
