package id.melsano.ui.completingdata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.UpdateProfileRequest
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.data.remote.RemoteDataSource
import id.melsano.model.response.UserIdentity
import kotlinx.coroutines.launch
import o.ErrorResponse
import o.GetProfileLambda

/**
 * Completing data (v1): the lender's profile and identity as the lender API returns them, a refresh asked for
 * after an update, and the filled/total progress the screen counts.
 */
class CompletingDataViewModel(private val api: ApiService) : BaseViewModel() {
    @JvmField val userData = MutableLiveData<UpdateProfileRequest>()
    @JvmField val identityData = MutableLiveData<UserIdentity>()
    @JvmField val refreshEvent = MutableLiveData<Boolean>()
    @JvmField val updateResult = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Pair<Int, Int>>()

    /** Loads the profile, then the identity; a failed connection goes to errorEvent. */
    fun loadData() = launchCall {
        handleResult(GetProfileLambda(RemoteDataSource(api))(), { userData.postValue(it) }, { error.postValue(it) })
        handleResult(api.getIdentity(), { identityData.postValue(it) }, { error.postValue(it) })
    }

    /** Saves the profile; a saved profile is loaded again. */
    fun updateProfile(request: UpdateProfileRequest?) = launchCall {
        handleResult(api.updateProfile(request), { updateResult.postValue(true); refreshEvent.postValue(true) }, { error.postValue(it) })
    }

    fun setProgress(current: Int, max: Int) = progress.postValue(current to max)

    private fun launchCall(block: suspend () -> Unit) = viewModelScope.launch {
        isLoading.postValue(true)
        try {
            block()
        } catch (e: java.io.IOException) {
            isLoading.postValue(false)
            errorEvent.postValue(ErrorResponse(null, e.message))
        }
    }
}
