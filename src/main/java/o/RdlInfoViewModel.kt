package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.ui.rdl.DanamonRegistrationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RdlInfoViewModel(val newHopeRepository: NewHopeRepository, val openingAccountBeRepository: OpeningAccountBeRepository) : BaseViewModel2() {

    val registered = MutableLiveData<Boolean>()
    val registrationState = MutableLiveData<DanamonRegistrationState>()
    val eligibility = MutableLiveData<Boolean>()
    val columnLiveData = MutableLiveData<ColumnData>()

    fun getRdlRegistrationAttempt() {
        // Loading is raised before the coroutine starts, so it shows for the whole call.
        loading.setValue(true)
        viewModelScope.launch {
            val api = newHopeRepository.api
            // Runs the API call on the repository dispatcher and wraps its outcome
            val result = withContext(Dispatchers.write) {
                safeApiCall { api.getRdlRegistrationAttempt() }
            }
            handleResult(result, {
                // A null isEligibleToRegister is treated as not eligible.
                eligible.setValue(it.isEligibleToRegister == true)
            }, {
                error.setValue(it)
            }, response = {
                columnLiveData.setValue(it)
            })
        }
    }
}
