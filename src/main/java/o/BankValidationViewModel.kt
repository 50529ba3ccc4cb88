package o

import androidx.lifecycle.MutableLiveData
import id.melsano.model.response.GeneralCountryResponse
import id.melsano.model.response.OssFileResponse

class BankValidationViewModel(
    private val repository: NewHopeRepository
) : BaseViewModel2() {
    /**
     * Every list here may hold null entries.
     */
    val countries = MutableLiveData<List<GeneralCountryResponse?>>()
    val repaymentAdapter = MutableLiveData<List<BankOption?>>()
    val ossFile = MutableLiveData<OssFileResponse>()
    val initialIndex = MutableLiveData<Boolean>()
    val isStatusLoading = MutableLiveData<Boolean>()
    val BindingHolder = MutableLiveData<Boolean>()

    // Clears the loading flag that belongs to the given status code.
    private fun Int?.updateLoading() {
        // Only codes 2 and 48 touch a flag. A null receiver or any other code leaves all flags
        // unchanged.
        when (this) {
            2 -> {
                initialIndex.postValue(false)
            }

            48 -> {
                isStatusLoading.postValue(false)
            }
        }
    }
}
