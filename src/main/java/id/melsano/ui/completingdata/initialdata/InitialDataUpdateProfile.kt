package id.melsano.ui.completingdata.initialdata

import androidx.lifecycle.viewModelScope
import core.InitialDataViewModel
import kotlinx.coroutines.launch
import app.network.UpdateProfileRequest

// Shows loading, submits the profile and reports whether the update went through.
fun InitialDataViewModel.updateProfile(updateProfileRequest: UpdateProfileRequest) {
    viewModelScope.launch {
        loading.post(true)
        // The reply here is one string, not a list; UpdateProfileResultCallback turns it into true
        // or false.
        objectMap(
            apiService.api.submitProfile(updateProfileRequest),
            UpdateProfileResultCallback(this@updateProfile),
            UpdateProfileErrorCallback(this@updateProfile)
        )
    }
}
