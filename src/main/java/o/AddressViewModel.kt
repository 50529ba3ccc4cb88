package o

import androidx.lifecycle.MutableLiveData
import id.melsano.model.response.GetPostalCodeResponse

/**
 * Holds two parallel address chains, a domicile set and a general set, chosen on each call by the
 * type argument.
 */
class AddressViewModel(private val lenderRepository: LenderRepository) : BaseViewModel2() {
    val isLoading = MutableLiveData<Boolean>()
    val pendingList = MutableLiveData<List<AddressItem>>()

    val domicileCities = MutableLiveData<List<AddressItem?>?>()
    val domicileDistricts = MutableLiveData<List<AddressItem?>?>()
    val domicileSubDistricts = MutableLiveData<List<AddressItem?>?>()
    val domicilePostalCode = MutableLiveData<GetPostalCodeResponse>()

    val cities = MutableLiveData<List<AddressItem?>?>()
    val districts = MutableLiveData<List<AddressItem?>?>()
    val subDistricts = MutableLiveData<List<AddressItem?>?>()
    val postalCode = MutableLiveData<GetPostalCodeResponse>()

    suspend fun getCities(id: Int, type: String) =
        handleResponse(lenderRepository.dataSource.getCities(id), { t ->
            if (type == "domicile") {
                domicileCities.postValue(t)
            } else {
                cities.postValue(t)
            }
        }, {
            // Errors from every lookup go to the shared errorResponse, whatever the type.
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
        handleResponse(lenderRepository.dataSource.getPostalCode(subDistrictId), { t ->
            if (type == "domicile") {
                domicilePostalCode.postValue(t)
            } else {
                postalCode.postValue(t)
            }
            // isLoading is cleared only on the postal-code paths, both success and error; the
            // city, district and sub-district lookups never touch it.
            isLoading.postValue(false)
        }, {
            errorResponse.postValue(it)
            isLoading.postValue(false)
        })

}
