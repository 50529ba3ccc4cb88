package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.personal.ApiUserInfo
import app.personal.JobInformation
import finance.FinancialInformationData
import id.melsano.core.base.BaseViewModel
import id.melsano.openingaccount.ui.registration.loadFinancialInformation
import id.melsano.openingaccount.ui.registration.loadPersonalInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The account-opening menu's view model (written from its loaders and observers in
 * id/melsano/openingaccount/ui/registration): the personal, job and financial sections the server
 * holds, each with whether it is complete.
 */
class RegistrationViewModel(val apiHolder: BeRepository) : BaseViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val personalInfoLiveData = MutableLiveData<ApiUserInfo>()
    val isPersonalInfoValid = MutableLiveData<Boolean>()
    val jobInformation = MutableLiveData<JobInformation>()
    val isJobInfoValid = MutableLiveData<Boolean>()
    val financialInformation = MutableLiveData<FinancialInformationData>()
    val isFinancialInfoValid = MutableLiveData<Boolean>()

    /** Loads the three sections in order, as the menu shows them. */
    fun loadData() = viewModelScope.launch {
        loadPersonalInformation()
        loadJobInformation()
        loadFinancialInformation()
    }

    private suspend fun loadJobInformation() {
        val result = withContext(Dispatchers.IO) { LoadJobInformationCoroutine(apiHolder.apiRequestRunner)() }
        handleResult(result, {
            jobInformation.value = it
            isJobInfoValid.value = it.occupationId != null && !it.officeName.isNullOrEmpty() && it.officeCityId != null
        }, { errorLiveData.value = it })
    }
}
