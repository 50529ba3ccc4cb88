package o

import androidx.lifecycle.c0
import androidx.lifecycle.viewModelScope
import id.melsano.ui.rdl.DanamonRegistrationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RdlInfoViewModel(val newHopeRepository: NewHopeRepository, val openingAccountBeRepository: OpeningAccountBeRepository) : BaseViewModel2() {

    val registered = c0<Boolean>()
    val registrationState = c0<DanamonRegistrationState>()
    val eligibility = c0<Boolean>()
    val columnLiveData = c0<ColumnData>()

    fun getRdlRegistrationAttempt() {
        // Loading is raised before the coroutine starts, so it shows for the whole call.
        loading.i(true)
        viewModelScope.launch {
            val api = newHopeRepository.api
            // Runs the API call on the repository dispatcher and wraps its outcome
            val result = withContext(Dispatchers.write) {
                safeApiCall { api.getRdlRegistrationAttempt() }
            }
            handleResult(result, {
                // A null isEligibleToRegister is treated as not eligible.
                eligible.i(it.isEligibleToRegister == true)
            }, {
                error.i(it)
            }, response = {
                columnLiveData.i(it)
            })
        }
    }
}
