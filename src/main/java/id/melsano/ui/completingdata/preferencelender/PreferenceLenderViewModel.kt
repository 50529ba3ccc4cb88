/*
 * Sends lender-preference and profile updates for the UI. Both actions launch a coroutine in
 * viewModelScope, set loading, call the repository's api, and pass the reply to handleResult with
 * a success and an error callback that write LiveData fields.
 */
package id.melsano.ui.completingdata.preferencelender

import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import androidx.lifecycle.MutableLiveData
import o.LenderRepository as ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.UpdateProfileRequest

class PreferenceLenderViewModel (private val repository: ProfileRepository) : BaseViewModel() {
    val successLiveData = MutableLiveData<Boolean>()
    val messageLiveData = MutableLiveData<Boolean>()

    /**
     * Function untuk call koneksi ke function(repository) Profile
     */

    fun changeLenderPreference() {
        viewModelScope.launch {
            loading.value = true

            // The api call runs on the IO dispatcher, and the result comes back to
            // viewModelScope's context before any LiveData is assigned.
            val column = withContext(Dispatchers.IO) {
                repository.api.changeLenderPreference()
            }

            // success hanya jika server membalas dengan kode 200
            handleResult(column, { successLiveData.value = true }, { errorLiveData.value = it })
        }
    }

    /**
     * Function untuk call koneksi ke function(repository) Profile
     * @param updateProfileRequest
     */

    fun updateProfile(updateProfileRequest: UpdateProfileRequest) {
        viewModelScope.launch {
            loading.value = true
            val column = repository.api.updateProfile(updateProfileRequest)
            handleResult(column,
                {
                    // Both "Updated" and "Nothing Updated" give true, so an unchanged profile also
                    // counts as success; any other text, such as "Failed", gives false.
                    messageLiveData.value = it == "Updated" || it == "Nothing Updated"
                },
                {
                    errorLiveData.value = it
                }
                )
        }
    }

}
