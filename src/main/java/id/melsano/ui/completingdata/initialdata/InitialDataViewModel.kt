package id.melsano.ui.completingdata.initialdata

import androidx.lifecycle.MutableLiveData
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.GeneralCountryResponse

/** The initial-data section (written from InitialDataActivity and its callbacks): the countries, and the save's result. */
class InitialDataViewModel(val apiService: ApiService) : BaseViewModel() {
    val countries = MutableLiveData<List<GeneralCountryResponse>>()
    val updateResult = MutableLiveData<Boolean>()
    val loadingState: MutableLiveData<Boolean> get() = loading

    fun loadData() = getListCountry()
}
