/*
 * Loads provinces, and a chosen province's cities, into two LiveData lists. Failures go to
 * ProvincesErrorCallback or CitiesErrorCallback, each of which is given this view model.
 */
package id.melsano.ui.marketplace.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.GeneralRegion
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import kotlinx.coroutines.launch

/** The job-data form's provinces and a province's cities (written from RegisterJobDataActivity). */
class RegisterJobDataViewModel(private val api: ApiService) : BaseViewModel() {
    val provinces = MutableLiveData<List<GeneralRegion>>()
    val cities = MutableLiveData<List<GeneralRegion>>()

    fun loadProvinces() {
        viewModelScope.launch { handleResult(api.getProvinces(), { provinces.value = it }, ProvincesErrorCallback(this@RegisterJobDataViewModel)) }
    }

    fun loadCities(provinceId: Int) {
        // Each call replaces cities with the given province's list. When calls overlap, whichever
        // request finishes last sets the list.
        viewModelScope.launch { handleResult(api.getCities(provinceId), { cities.value = it }, CitiesErrorCallback(this@RegisterJobDataViewModel)) }
    }
}
