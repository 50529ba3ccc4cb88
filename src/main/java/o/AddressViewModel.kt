package o

import androidx.lifecycle.c0
import id.melsano.model.response.GetPostalCodeResponse

/**
 * Holds two parallel address chains, a domicile set and a general set, chosen on each call by the
 * type argument.
 */
class AddressViewModel(private val lenderRepository: LenderRepository) : BaseViewModel2() {
    val isLoading = c0<Boolean>()
    val pendingList = c0<List<AddressItem>>()

    val domicileCities = c0<List<AddressItem?>?>()
    val domicileDistricts = c0<List<AddressItem?>?>()
    val domicileSubDistricts = c0<List<AddressItem?>?>()
    val domicilePostalCode = c0<GetPostalCodeResponse>()

    val cities = c0<List<AddressItem?>?>()
    val districts = c0<List<AddressItem?>?>()
    val subDistricts = c0<List<AddressItem?>?>()
    val postalCode = c0<GetPostalCodeResponse>()

    suspend fun getCities(id: Int, type: String) =
        handleResponse(lenderRepository.dataSource.getCities(id), { t ->
            if (type == "domicile") {
                domicileCities.i(t)
            } else {
                cities.i(t)
            }
        }, {
            // Errors from every lookup go to the shared errorResponse, whatever the type.
            errorResponse.i(it)
        })

    suspend fun getDistricts(id: Int, type: String) =
        handleResponse(lenderRepository.dataSource.getDistricts(id), { t ->
            if (type == "domicile") {
                domicileDistricts.i(t)
            } else {
                districts.i(t)
            }
        }, {
            errorResponse.i(it)
        })

    suspend fun getSubDistricts(id: Int, type: String) =
        handleResponse(lenderRepository.dataSource.getSubDistricts(id), { t ->
            if (type == "domicile") {
                domicileSubDistricts.i(t)
            } else {
                subDistricts.i(t)
            }
        }, {
            errorResponse.i(it)
        })

    suspend fun getPostalCode(subDistrictId: Int, type: String) =
        handleResponse(lenderRepository.dataSource.getPostalCode(subDistrictId), { t ->
            if (type == "domicile") {
                domicilePostalCode.i(t)
            } else {
                postalCode.i(t)
            }
            // isLoading is cleared only on the postal-code paths, both success and error; the
            // city, district and sub-district lookups never touch it.
            isLoading.i(false)
        }, {
            errorResponse.i(it)
            isLoading.i(false)
        })

}
