package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.BaseViewModel
import id.melsano.openingaccount.ui.registration.identitydocument.ObserveIsButtonEnabledLambda

/**
 * The identity-document upload's state (written from ObserveIsButtonEnabledLambda): whether the
 * selfie with the ID card and the signature are taken; the save button waits for both.
 */
class IdentityDocumentViewModel : BaseViewModel() {
    val selfieKtpLiveData = MutableLiveData<Boolean>()
    val signatureLiveData = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> = signatureLiveData.switchMap(ObserveIsButtonEnabledLambda(this))
}
