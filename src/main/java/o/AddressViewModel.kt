/*
 * Holds the state for an address form: provinces, then city, district, sub-district and
 * postal-code lookups, each fetched by a numeric id. Each lookup passes the data-source result to
 * handleResponse with two callbacks. The success callback posts to LiveData, and the failure
 * callback posts to errorResponse. There are two parallel sets of lookup LiveData, one for the
 * domicile address and one for the other address, picked by the type string.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.UpdateProfileRequest
import id.melsano.model.common.GeneralModel
import id.melsano.model.response.GetPostalCodeResponse
import id.melsano.ui.completingdata.address.AddressViewModelGetProvinces

class AddressViewModel(val lenderRepository: LenderRepository) : BaseViewModel2() {
    /**
     * Overrides the base class member; within this class, only getPostalCode writes it.
     */
    override val isLoading = MutableLiveData<Boolean>()
    val repository get() = lenderRepository
    val provinces = MutableLiveData<List<GeneralModel>>()
    val updateSuccess = MutableLiveData<Boolean>()

    /**
     * Loading is handed to a separate helper that gets this view model and viewModelScope, so how
     * provinces is filled depends on that helper.
     */
    suspend fun fetchProvinces() = AddressViewModelGetProvinces(this).invoke(viewModelScope)

    /** Sends the address section; a saved one answers true. */
    suspend fun updateProfile(request: UpdateProfileRequest) =
        handleResponse(safeApiCall { lenderRepository.api.updateProfile(request) }, { updateSuccess.postValue(true) }, { errorResponse.postValue(it) })

    val pendingList = MutableLiveData<List<GeneralModel>>()

    /**
     * The domicile set mirrors the fields below it, so a screen can keep two address sections
     * filled at once without one overwriting the other.
     */
    val domicileCities = MutableLiveData<List<GeneralModel>>()
    val domicileDistricts = MutableLiveData<List<GeneralModel>>()
    val domicileSubDistricts = MutableLiveData<List<GeneralModel>>()
    val domicilePostalCode = MutableLiveData<GetPostalCodeResponse>()

    val cities = MutableLiveData<List<GeneralModel>>()
    val districts = MutableLiveData<List<GeneralModel>>()
    val subDistricts = MutableLiveData<List<GeneralModel>>()
    /**
     * Holds one response object rather than a list, unlike the other lookup fields.
     */
    val postalCode = MutableLiveData<GetPostalCodeResponse>()

    suspend fun getCities(id: Int, type: String) =
        handleResponse(lenderRepository.dataSource.getCities(id), { t ->
            if (type == "domicile") {
                domicileCities.postValue(t)
            } else {
                cities.postValue(t)
            }
        }, {
            errorResponse.postValue(it)
        })

    suspend fun getDistricts(id: Int, type: String) =
        handleResponse(lenderRepository.dataSource.getDistricts(id), { t ->
            if (type == "domicile") {
                domicileDistricts.postValue(t)
            } else {
                districts.postValue(t)
            }
        }, {
            errorResponse.postValue(it)
        })

    suspend fun getSubDistricts(id: Int, type: String) =
        handleResponse(lenderRepository.dataSource.getSubDistricts(id), { t ->
            if (type == "domicile") {
                domicileSubDistricts.postValue(t)
            } else {
                subDistricts.postValue(t)
            }
        }, {
            errorResponse.postValue(it)
        })

    suspend fun getPostalCode(subDistrictId: Int, type: String) =
        handleResponse(lenderRepository.dataSource.getPostalCodes(subDistrictId), { t ->
            if (type == "domicile") {
                domicilePostalCode.postValue(t)
            } else {
                postalCode.postValue(t)
            }
            // isLoading is cleared on both postal-code paths; handleResponse also clears it
            // for the city, district and sub-district lookups.
            isLoading.postValue(false)
        }, {
            // Clearing isLoading here too keeps a failed postal-code lookup from leaving the
            // loading state on.
            errorResponse.postValue(it)
            isLoading.postValue(false)
        })

}
