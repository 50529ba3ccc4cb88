package id.melsano.openingaccount.ui.registration.identitydocument

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import kotlin.jvm.internal.Lambda
import o.IdentityDocumentViewModel

/**
 * Enables the button only when both the selfie KTP and the signature are present.
 */
class ObserveIsButtonEnabledLambda(
    private val viewModel: IdentityDocumentViewModel
) : Lambda<LiveData<Boolean>>(1), (Boolean) -> LiveData<Boolean> {

    /**
     * The argument is fixed per call; the result updates only as selfieKtpLiveData emits, and
     * stays empty until it has a value.
     */
    override fun invoke(selfieKtp: Boolean): LiveData<Boolean> {
        return viewModel.selfieKtpLiveData.map { signature ->
            selfieKtp && signature
        }
    }
}
