package id.melsano.ui.rdl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.RdlAccountType
import common.RdlBankResponse
import id.melsano.api.ApiService
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.GeneralCountryResponse
import kotlinx.coroutines.launch
import o.ApiRequestScope

/**
 * The RDL registration form (written from RegistrationRdlActivity): the banks that open a fund
 * account with their saving types, and the countries of the phone number.
 */
class RegistrationRdlViewModel(val dataSource: DataSource, val scope: ApiRequestScope) : BaseViewModel() {
    val newHopeApi: NewHopeApiService get() = scope.api!!

    class DataSource(val api: ApiService)

    val bankRdlLiveData = MutableLiveData<List<RdlBankResponse>>()
    val savingTypeLiveData = MutableLiveData<List<RdlAccountType>>()
    val countryLiveData = MutableLiveData<List<GeneralCountryResponse>>()
    val loadingLiveData get() = isLoading

    val bankList: LiveData<List<RdlBankResponse>> = bankRdlLiveData
    val savingTypeList: LiveData<List<RdlAccountType>> = savingTypeLiveData
    val countryList: LiveData<List<GeneralCountryResponse>> = countryLiveData

    /** The banks, then the saving types of the first one (the bank that the fund account opens at). */
    fun getBanksAndSavingTypes() {
        viewModelScope.launch {
            getListBankRdl()
            bankRdlLiveData.value?.firstOrNull()?.id?.let { getListSavingType(it) }
        }
    }

    fun getCountries() {
        viewModelScope.launch { getListCountry() }
    }
}
