package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.api.NewHopeApiService
import id.melsano.ui.rdl.DanamonRegistrationState
import kotlinx.coroutines.launch

class RdlInfoViewModel(val newHopeRepository: NewHopeApiService, val openingAccountBeRepository: OpeningAccountBeRepository) : BaseViewModel2() {

    val registered = MutableLiveData<Boolean>()
    val registrationState = MutableLiveData<DanamonRegistrationState>()
    val eligibility = MutableLiveData<Boolean>()
    /** Today's registration attempts are used up. */
    val maxAttemptReached = MutableLiveData<Boolean>()

    fun getRdlRegistrationAttempt() {
        // Loading is raised before the coroutine starts, so it shows for the whole call.
        loading.setValue(true)
        viewModelScope.launch { startRegisterRdl() }
    }

    /** Asks whether the lender may register a fund account today: eligible opens the form, else the limit shows. */
    suspend fun startRegisterRdl() {
        handleResult(newHopeRepository.getRdlRegistrationAttempt(null), {
            // A null isEligibleToRegister is treated as not eligible.
            eligibility.setValue(it.isEligibleToRegister == true)
            maxAttemptReached.setValue(it.isEligibleToRegister != true)
        }, {
            error.setValue(it)
        })
    }
}
