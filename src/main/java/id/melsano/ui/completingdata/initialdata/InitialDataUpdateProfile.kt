package id.melsano.ui.completingdata.initialdata

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.network.UpdateProfileRequest

// Shows loading, submits the profile and reports whether the update went through.
fun InitialDataViewModel.updateProfile(updateProfileRequest: UpdateProfileRequest) {
    viewModelScope.launch {
        loading.postValue(true)
        // The reply here is one string, not a list; UpdateProfileResultCallback turns it into true
        // or false.
        handleResult(
            apiService.updateProfile(updateProfileRequest),
            { UpdateProfileResultCallback(this@updateProfile)(it.toString()) },
            UpdateProfileErrorCallback(this@updateProfile)
        )
    }
}
